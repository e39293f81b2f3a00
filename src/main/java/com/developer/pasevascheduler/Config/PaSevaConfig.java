package com.developer.pasevascheduler.Config;

/**
 * This is the config class to initialize all configuration
 * related to application
 */

public final class PaSevaConfig {

    /**
     * Not final, so any class can reassign it while the app runs; nothing in this file reads it.
     */
    public static String APP_VERSION = "SchedulerInternal 38.3";


    // Base url of the web service
    public static String SERVICE_URL = "https://scheduler.example/CaregiverLiteMobileService/CaregiverLiteMobileServices.svc/";

    // Address look-up (geocoding) url; the encoded address follows it
    public static String GEOCODE_URL = "https://maps.google.com/maps/api/geocode/json?address=";

    // Driving directions url; the output format and the query follow it
    public static String DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/";

    // Chat attachment downloads; the file id follows it
    public static String CHAT_FILES_URL = "https://chat-api.example/blobs/";


    public static String
            Login = "Login",
            InsertErrorLog = "InsertErrorLog",
            // get all complete patient requests
    completePatientRequestsList = "CompletePatientRequestsList",

    GetAllActivePatientRequests = "GetAllActivePatientRequests",
            GetAllCompletePatientRequests = "GetAllCompletePatientRequests",
            ResetBadgeCount = "ResetBadgeCount",
            // accept a patient schedule request, formatted with the patient request id
    AcceptPatientScheduleRequest = "AcceptPatientScheduleRequest/%1$s",

            AcceptPatientScheduleRequest_v1 = "AcceptPatientScheduleRequest_v1/%1$s",

    CompletePatientScheduleRequest = "CompletePatientScheduleRequest",

    // To check in
    CareGiverCheckIn = "CareGiverCheckIn",
            // To call in when start driving
            CareGiverStartDriving = "CareGiverStartDriving",
            CareGiverPauseDriving_V1 = "CareGiverPauseDriving_V1",
            // To check out
            CareGiverCheckOut = "CareGiverCheckOut",
            // live tracking data
            CareGiverLocationTrackingData_V1 = "CareGiverLocationTrackingData_V1",
            // To stop driving when caregiver stops
            CareGiverStopDriving_V1 = "CareGiverStopDriving_V1",
            // To cancel driving
            CareGiverCancelDriving = "CareGiverCancelDriving",
            // live tracking
            CareGiverLocationTracking = "CareGiverLocationTracking",

    // pause Driving
    CareGiverPauseDriving = "CareGiverPauseDriving",

            // resume driver
            CareGiverResumeDriving = "CareGiverResumeDriving",

    // stop driving
    CareGiverStopDriving = "CareGiverStopDriving",

    // live tracking.
    CareGiverLocationTrackingData = "CareGiverLocationTrackingData",

    SetDeviceTokenNull = "SetDeviceTokenNull",
    ResetPassword = "ResetPassword",

    //registration of Caregiver version 5
    RegisterCareGiver_v5 = "RegisterCareGiver_v5",

    //update existing caregiver version 4
    UpdateCareGiver_v4 = "UpdateCareGiver_v4",


    //============================Initiate One to one chat=================================

    // get the caregiver list
    GetListForInitiateChatByCaregiverId = "GetListForInitiateChatByCaregiverId",
            GetListForInitiateChatByCaregiverId_v1 = "GetListForInitiateChatByCaregiverId_v2",

    //Update the quick blox id.
    UpdateQuickbloxId = "UpdateQuickbloxId",

    // To save dialog id in data base
    SaveDialogId = "SaveDialogId",
            SaveDialogId_v1 = "SaveDialogId_v1",

    // get all activity of one to one chat.
    GetAllOneToOneChatList = "GetAllOneToOneChatList_v2",

    // ===========================Patient Chatting group list =======================

    // Patient Chatting group list
    GetPatientChattingGroupList = "GetPatientChattingGroupList/%1$s",
            GetPatientChattingGroupList_v1 = "GetPatientChattingGroupList_v1/%1$s",
            GetPatientChattingGroupList_v2 = "GetPatientChattingGroupList_v2",
            SendPushNotificationForChat = "SendPushNotificationForChat",

    // Get Group Chat List
    GetGroupChatList = "GetGroupChatList",
            GetGroupChatList_v1 = "GetGroupChatList_v1",
            GetGroupChatList_v2 = "GetGroupChatList_v2",
            // Get Group Chat Detail By Dialog Id
            GetGroupDetailByDialogId = "GetGroupDetailByDialogId",




    GetCaregiverListToAddIntoPatientGroupByChattingGroupId = "GetCaregiverListToAddIntoPatientGroupByChattingGroupId/%1$s",
            GetCaregiverListToAddIntoPatientGroupByChattingGroupId_v1 = "GetCaregiverListToAddIntoPatientGroupByChattingGroupId_v1/%1$s",
            GetCaregiverListToAddIntoPatientGroupByChattingGroupId_v2 = "GetCaregiverListToAddIntoPatientGroupByChattingGroupId_v2/%1$s",

    AddNewCaregiverToPatientGroup = "AddNewCaregiverToPatientGroup/%1$s/%2$s/%3$s",
            AddNewCaregiverToPatientGroup_v1 = "AddNewCaregiverToPatientGroup_v1",

    GetGroupMemberDetail = "GetGroupMemberDetail/%1$s",

    // ===================================Other patient request==============================

    // get all the available patient requests
    GetAllAvailablePatientRequests = "GetAllAvailablePatientRequests",

            GetAllServices = "GetAllServices",

            // save supply form data with attachment and send it by email
    SaveSupplyFormDataWithAttchamentSendToEmail = "SaveSupplyFormDataWithAttchamentSendToEmail",
            // save supply form data
    SaveSupplyFormData = "SaveSupplyFormData",

    //get care giver information
    GetCareGiverByUserId = "GetCareGiverByUserId",

    //get all the details of patient with rating and review
    GetAllPatientDetailsWithRatingAndReview = "GetAllPatientDetailsWithRatingAndReview/",

    //register caregiver version 4
    RegisterCareGiver_v4 = "RegisterCareGiver_v4",
            //update existing caregiver version 2
    UpdateCareGiver_v2 = "UpdateCareGiver_v2",
            //send verification code to caregiver
    SendVarificationCode = "SendVarificationCode",

    // Issue and Suggestion tab

    // comments on issues and suggestions
    CommentsIssueAndSuggestion = "CommentsIssueAndSuggestion",


    GetAllSubmittedIssueSuggestionWithRespectiveAnswer = "GetAllSubmittedIssueSuggestionWithRespectiveAnswer",

    // all comments of an issue or suggestion
    GetAllCommentsByIssueSuggestionId = "GetAllCommentsByIssueSuggestionId",

    GetAllSubmittedIssueSuggestionByLoggedINuser ="GetAllSubmittedIssueSuggestionByLoggedINuser",

    GetAllSubmittedQuestionAnswer = "GetAllSubmittedQuestionAnswer",

    SubmitQuestion = "SubmitQuestion",

    SubmitAnswer = "SubmitAnswer",

    PostIssue = "PostIssue",
            PostSuggestion = "PostSuggestion",
            GetBodySymptoms = "GetBodySymtoms",
            GetAllAnswerByQuestionId = "GetAllAnswerByQuestionId",

    GetAllMailContent = "GetAllMailContent",


    //========================== create group chat ==========================
    //get all the member list which can create a group chat or create broadcast list
    GetMemberListToCreateGroupChat = "GetMemberListToCreateGroupChat",
    GetMemberListToCreateGroupChat_v1 = "GetMemberListToCreateGroupChat_v2",

    //To create group chat or broadcast list
    CreateGroupChatV1 = "CreateGroupChat_v2",

    //  Get all the offices of the user
    GetAllOfficesByUserId = "GetAllOfficesByUserId",

    //  RegisterCareGiver
    RegisterCareGiver_v2 = "RegisterCareGiver_v2",
    RegisterCareGiver_v3 = "RegisterCareGiver_v3",

    //  UpdateCareGiver
    UpdateCareGiver_v3 = "UpdateCareGiver_v3",

    //  Update group detail
    UpdateGroupDetail = "UpdateGroupDetail",

    //get all member list for broadcast
    GetAllMemberListToBroadCast = "GetAllMemberListToBroadCast",

    //delete group of the current user
    DeleteGroupChat = "DeleteGroupChat",

    // make a group chat admin or revoke group chat rights
    MakeGroupChatAdmin = "MakeGroupChatAdmin",

    //exit from the group chat
    ExitFromGroupChat = "ExitFromGroupChat",

    //remove the selected member from group chat
    RemoveMembersFromGroupChat = "RemoveMembersFromGroupChat",

    // scheduler list of the caregiver
    GetAllSchedulerbyCaregiverId = "GetAllSchedulerbyCaregiverId",
            GetAllSchedulerbyCaregiverId_v1 = "GetAllSchedulerbyCaregiverId_v1",
            GetAllSchedulerbyCaregiverId_v2 = "GetAllSchedulerbyCaregiverId_v2",

    //Get office drop down list
    GetAllOfficeDropDownList = "GetAllOfficeDropDownList",


    ReschedulingFormAttchamentSendToEmail = "ReschedulingFormAttchamentSendToEmail",
            SupplyFormAttachmentSendToEmail = "SupplyFormAttachmentSendToEmail",
            SaveReschedulingFormData = "SaveReschedulingFormData",

    //get caregiver report details
    CaregiverReportDetails = "CaregiverReportDetails",

    DeleteNurseCertificate="DeleteNurseCertificate/%1$s",//for nurse certificate delete

    FileUpload = "FileUpload/%1$s",

    GetChattingGroupListNurseCoordinatorWise="GetChattingGroupListNurseCoordinatorWise/%1$s",

    CreateGroupChat="CreateGroupChat",



    // =================================== Start patient request Manual Entry tab=====================
    ValidateUser="ValidateUser",
    GetPatientRequestDetailById="GetPatientRequestDetailById",
    SavePatientRequestManualEntry="SavePatientRequestManualEntry",
    GetSystemConfiguration="GetSystemConfiguration",
    GetAllCompletePatientRequestsByAdmin="getAllCompletePatientRequestsByAdmin",

    PatientRequestManualEntryApproval="PatientRequestManualEntryApproval",
    GetAllPatientRequestManualEntry="GetAllPatientRequestManualEntry"
    // =====================End patient request Manual Entry tab===========================================
    ;


}
