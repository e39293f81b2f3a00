/*
 * Gathers the string keys, status words, numeric defaults and shared date formatters that the rest
 * of the app refers to by name, so that readers and writers use the same literal. There are no
 * methods: every member is a public static field set once when the class loads. That includes
 * tempStoragePath, which asks Environment for a directory at that moment, and the SimpleDateFormat
 * objects, which capture Locale.getDefault() at that moment. Final fields with literal values are
 * compile-time constants copied into the code that uses them. The many non-final fields are read
 * at run time and can be reassigned by any caller, which changes them for the whole process.
 */
package com.developer.pasevascheduler.Config;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Declared final so it cannot be subclassed; every member is static, so nothing here depends on an
 * instance.
 */
public final class Constants {

    /**
     * Final and set from a literal, so the compiler copies this text into each class that reads
     * it; changing the value needs those classes recompiled, and anything saved under the old text
     * is not reached through the new one.
     */
    public static final String SHARED_PREF = "ah_firebase";
    /**
     * Holds the same text as qbdialogid further down, so both fields name one key; changing the
     * value of only one would split reads from writes.
     */
    public static final String QBDialogId = "QBDialogId";

    /**
     * Non-final, like most string fields here: any code may assign a new value, and every later
     * reader in the process sees it.
     */
    public static String schedulePatientRequest = "SchedulePatientRequest";

    /**
     * Error handling parameter
     */
    public static String success = "Success";

    /**
     * Review and Rating hold capitalized words, and String.equals is case-sensitive, so text
     * arriving as lowercase would not match either.
     */
    public static String Review = "Review";
    public static String Rating = "Rating";

    /**
     * SharedPreference keys
     */
    public static final String OfficeId = "OfficeId";
    /**
     * Differs from OfficeId above only in the case of its last letter; as keys they are two
     * separate entries, so a write through one is not seen by a read through the other.
     */
    public static final String OfficeID = "OfficeID";
    public static final String OfficeName = "OfficeName";
    public static final String City = "City";
    public static final String State = "State";
    public static final String Street = "Street";

    /**
     * Patient request statuses
     */
    public static String patientScheduleRequest = "Patient Schedule Request";
    /**
     * Like patientScheduleRequest above, this value is a phrase with spaces, so only text with
     * exactly that spacing and case equals it.
     */
    public static String patientScheduleCancelled = "Patient Schedule Cancelled";

    /**
     * The value is the phrase "Session Timeout", not the field name; comparisons have to use this
     * exact text.
     */
    public static String SessionExpired = "Session Timeout";

    /**
     * SuperAdmin here, and Nurse, NurseCoordinator, Admin, Member and Scheduler below, are role
     * words written without spaces; matching against them is exact and case-sensitive.
     */
    public static final String SuperAdmin = "SuperAdmin";

    /**
     * Role type
     */
    public static final String Nurse = "Nurse";

    /**
     * User name
     */
    public static final String CG_username = "userName";

    /**
     * Its value spells the field name exactly, unlike CG_username above, whose value "userName"
     * differs from its own field name.
     */
    public static final String NurseCoordinator = "NurseCoordinator";

    /**
     * Role type
     */
    public static final String Admin = "Admin";

    /**
     * Role type
     */
    public static final String Member = "Member";

    /**
     * Role type
     */
    public static final String Scheduler = "Scheduler";

    /**
     * Holds the word "No" rather than text derived from the field name, so it serves as a value to
     * compare against, not as a key.
     */
    public static final String IsNavigate = "No";

    public static String address = "Address";

    /**
     * PS_GRID_SPAN, PS_addLoadingRow and PS_progress_threshold are final primitives, so their
     * values are fixed when compiled and copied into each use.
     */
    public static final int PS_GRID_SPAN = 1;
    public static final boolean PS_addLoadingRow = true;
    public static final int PS_progress_threshold = 2;
    /**
     * NOTIFICATION_ID and NOTIFICATION_ID_BIG_IMAGE hold different numbers; if both are passed to
     * Android's NotificationManager.notify, a post under one id does not replace one shown under
     * the other, whereas two posts with the same id would.
     */
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String TOPIC_GLOBAL = "global";
    public static final String IM_QBPass = "YOUR_QB_PASSWORD";
    /**
     * The three IM_action values do not share one case style, since UpdateCountDialogs starts with
     * a capital and the other two do not, so each must be matched character for character.
     */
    public static final String IM_actionUpdateCountDialogs= "UpdateCountDialogs";
    public static final String IM_actionUpdateDialogs= "updateDialogList";
    public static final String IM_actionUpdateTotalUnread= "updateTotalUnread";
    /**
     * actionUpdateMessage and Notify_Adapter hold different text from IM_actionUpdateMessage and
     * IM_Notify_Adapter further down, whose values repeat their own field names, so the two sets
     * never equal each other.
     */
    public static final String actionUpdateMessage = "updateMessage";
    public static final String Notify_Adapter = "notify";
    public static final String getChatMessage = "getChatMessage";
    public static final String opponentID = "opponentID";
    public static final String ToUserId = "ToUserId";

    public static final String SystemConfiguration = "SystemConfiguration";
    public static final String IsAllowToOneToOneChat = "IsAllowToOneToOneChat";
    public static final String ForceUpdateAndroid = "ForceUpdateAndroid";

    /**
     * Evaluated once, when the class is first initialized.
     * Environment.getExternalStoragePublicDirectory returns a File, and string concatenation calls
     * its toString, giving that directory's path with /temp_catch appended. Later storage changes
     * are not reflected unless some code reassigns this non-final field.
     */
    public static String tempStoragePath = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            + "/temp_catch";

    /**
     * For uploading file
     */
    public static String fileUploadTypeProfileImage = "profileimage";

    /**
     * For uploading file
     */
    public static String fileUploadTypeVideo = "video";
    /**
     * Each fileUploadType value is lowercase, unlike most keys in this class, which start with a
     * capital.
     */
    public static String fileUploadTypeVideothumbnil = "videothumbnil";

    /**
     * For uploading file
     */
    public static String fileUploadTypeCertificate = "certificate";

    public static String certificates = "Certificates";
    public static String education = "Education";
    public static String timezone = "TimeZone";

    public static String fileName = "FileName";

    /**
     * SharedPreference keys
     */
    public static String email = "Email";
    /**
     * verificationCode and verificationcode further down both hold "VerificationCode", so either
     * field reaches the same key.
     */
    public static String verificationCode = "VerificationCode";

    /**
     * SharedPreference keys
     */
    public static String devicetoken = "DeviceToken";
    public static String accesstoken = "AccessToken";

    /**
     * SharedPreference keys
     */
    public static String password = "Password";

    /**
     * SharedPreference keys
     */
    public static String appversion = "AppVersion";

    /**
     * SharedPreference keys
     */
    public static String android = "Android";

    /**
     * SharedPreference keys
     */
    public static String result = "Result";
    /**
     * The text "True" with a capital T; compared with equals it does not match "true", so values
     * written through this constant compare reliably only against the same constant.
     */
    public static String True = "True";
    /**
     * A full user-facing sentence rather than a key; editing it changes the message everywhere the
     * field is read.
     */
    public static String loginErrorMessage = "Truck is not configured yet. Please login as an admin & configure truck on this device.";
    public static String hourlyrate = "HourlyRate";
    /**
     * userid holds "UserId" while userId further down holds "UserID"; the capital D makes them
     * different keys.
     */
    public static String userid = "UserId";
    /**
     * Same text as NurseId further down, so the two fields are interchangeable as keys.
     */
    public static String nurseid = "NurseId";
    /**
     * The plural "OfficeIds" is distinct from both OfficeId and OfficeID above.
     */
    public static String officeid = "OfficeIds";
    public static String phone = "Phone";
    /**
     * Same text as profileImage below; the two fields address one key.
     */
    public static String profileimage = "ProfileImage";
    public static String isavailable = "IsAvailable";

    /**
     * Intent parameter
     */
    public static final String From = "from";
    /**
     * From holds lowercase "from" while frorm further down holds "From"; they are separate keys.
     */
    public static final String From_notification = "from_notification";

    /**
     * SharedPreference keys
     */
    public static String profileImage = "ProfileImage";
    public static String servicename = "ServiceName";
    public static String zipcode = "ZipCode";
    public static String canAdminEdit = "CanAdminEdit";
    public static String distanceunit = "DistanceUnit";
    /**
     * Same text as the later field Miles, so either one reaches the same key.
     */
    public static String miles = "Miles";
    public static String serviceid = "ServiceId";
    public static String servicesList = "ServicesList";

    /**
     * SharedPreference keys
     */
    public static String deviceId = "DeviceId";
    public static String devicetype = "DeviceType";
    public static String autologin = "AutoLogin";
    public static String insertuserid = "InsertUserId";
    public static String insertDateTime = "InsertDateTime";
    public static String oldpassword = "OldPassword";

    /**
     * SharedPreference keys
     */
    public static String verificationcode = "VerificationCode";
    /**
     * userName and username both hold "UserName", so either reaches the same key; CG_username
     * above holds "userName", which differs in case and is a separate key.
     */
    public static String userName = "UserName";
    public static String username = "UserName";

    /**
     * SharedPreference keys
     */
    public static String totime = "ToTime";
    public static String fromtime = "FromTime";
    public static String totalhours = "TotalHours";
    public static String totalamount = "TotalAmount";
    public static String paidamount = "PaidAmount";

    /**
     * SharedPreference keys
     */
    public static String dueamount = "DueAmount";
    public static String year = "Year";
    public static String week = "Week";
    public static String Repeat = "Repeat";
    /**
     * Pairs with True above; both are capitalized words compared as text.
     */
    public static String False = "False";

    /**
     * SharedPreference keys
     */
    public static String userdetail = "UserDetail";
    public static String shiftDetail = "ShiftDetail";
    public static String loginDetail = "LoginDetail";
    public static String careGiver = "CareGiver";
    /**
     * Its value starts with a lowercase letter, unlike the keys around it, so it must be copied
     * exactly.
     */
    public static String intervalDate = "intervalDate";
    public static String careGiverdetail = "CareGiverDetail";
    public static String requestDetail = "RequestDetail";
    public static String isUpdateCareGiverDetail = "IsUpdateCareGiverDetail";
    public static String isUpdateRequestList = "IsUpdateRequestList";


    /**
     * SharedPreference keys
     */
    public static String ProfileVideo = "ProfileVideo";
    public static String ProfileVideoThumbnil = "ProfileVideoThumbnil";
    public static String StartDrivingDateTime = "StartDrivingDateTime";
    public static String StopDrivingDateTime = "StopDrivingDateTime";
    public static String ReasonForManualEntry = "ReasonForManualEntry";
    public static String Miles = "Miles";

    /**
     * SharedPreference keys
     */
    public static String checkListItem = "CheckListItem";
    public static String isChecked = "IsChecked";
    public static String preStartCheckList_Detail = "PreStartCheckList_Detail";
    public static String bearingTempTypeId = "BearingTempTypeId";
    public static String bearingTempType = "BearingTempType";
    public static String master_BearingTempType = "Master_BearingTempType";
    public static String bearingTempItemId = "BearingTempItemId";
    public static String isLeft = "IsLeft";
    public static String wheelNumber = "WheelNumber";
    public static String master_BearingTemp = "Master_BearingTemp";
    public static String activityDetail = "ActivityDetail";

    /**
     * SharedPreference keys
     */
    public static String offLineStorage = "OffLineStorage";
    public static String userId = "UserID";
    public static String locationLatitude = "LocationLatitude";
    public static String locationLongitude = "LocationLongitude";
    public static String locationTrackingDateTimeStamp = "LocationTrackingDateTimeStamp";
    public static String safetyAlert = "SafetyAlert";

    /**
     * SharedPreference keys
     */
    public static String status = "Status";
    public static String employeeNumber = "EmployeeNumber";
    public static String employeeName = "EmployeeName";
    public static String loginTime = "LoginTime";
    public static String loginLatitude = "LoginLatitude";
    public static String loginLongitude = "LoginLongitude";
    public static String logoutTime = "LogoutTime";
    public static String logoutLatitude = "LogoutLatitude";
    public static String logoutLongitude = "LogoutLongitude";
    public static String isActiveSession = "IsActiveSession";

    /**
     * SharedPreference keys
     */
    public static String workingStatus = "WorkingStatus";
    /**
     * These seven status words are all uppercase, and comparisons are case-sensitive, so "Working"
     * would match none of them.
     */
    public static String notworkiung = "NOTWORKING";
    public static String working = "WORKING";
    public static String driving = "DRIVING";
    public static String resting = "RESTING";
    public static String washing = "WASHING";
    public static String breaching = "BREACHING";
    public static String prestart = "PRESTART";

    /**
     * Read as milliseconds, 18000000 is 5 × 60 × 60 × 1000, that is five hours.
     */
    public static long totalRestTimeDefault = 18000000;
    /**
     * Takes the value of totalRestTimeDefault once, during class initialization, which runs field
     * initializers in textual order; reassigning totalRestTimeDefault later leaves this field at
     * 18000000.
     */
    public static long fiveHourTimeDefault = totalRestTimeDefault;
    public static long threeHourTimeDefault = 12600000;
    public static long oneHourTimeDefault = 2700000;
    /**
     * 600 is 10 × 60 and 1200 is 20 × 60, which match the names when counted in seconds.
     */
    public static long tenMinTimeDefault = 600;
    public static long twentyMinTimeDefault = 1200;
    public static long zeroLong = 0;

    public static String pauseDrivingTime = "PauseDrivingTime";
    public static String totalRestTime = "TotalRestTime";
    public static String currentLatitude = "CurrentLatitude";
    /**
     * currentLatitude holds "CurrentLatitude" while currentDrivingLatitude's value starts
     * lowercase; the field CurrentLatitude further down repeats the first value, and the longitude
     * fields follow the same pattern.
     */
    public static String currentDrivingLatitude = "currentDrivingLatitude";
    public static String currentLongitude = "CurrentLongitude";
    public static String currentDrivingLongitude = "currentDrivingLongitude";
    public static String startShiftDateTime = "StartShiftDateTime";
    public static String startShiftLatitude = "StartShiftLatitude";
    public static String startShiftLongitude = "StartShiftLongitude";
    /**
     * The stored text differs from the field name, so code has to go through this field rather
     * than retype the name.
     */
    public static String shiftID = "ShiToDateftID";
    /**
     * SharedPreference keys
     */
    public static String shiftStartTime = "ShiftStartTime";
    public static String shiftEndTime = "ShiftEndTime";
    public static String shiftStartLatitude = "ShiftStartLatitude";
    public static String shiftStartLongitude = "ShiftStartLongitude";
    public static String shiftEndLatitude = "ShiftEndLatitude";
    public static String shiftEndLongitude = "ShiftEndLongitude";
    /**
     * "Current Shift" contains a space, unlike the keys around it.
     */
    public static String currentShift = "Current Shift";
    public static String speedoStart = "SpeedoStart";
    public static String speedMeter = "SpeedMeter";
    public static String isShiftComplete = "IsShiftComplete";
    public static String EndShiftDateTime = "EndShiftDateTime";
    public static String EndShiftLatitude = "EndShiftLatitude";
    public static String EndShiftLongitude = "EndShiftLongitude";

    /**
     * SharedPreference keys
     */
    public static String productName = "ProductName";
    public static String productTime = "ProductTime";
    public static String productFrom = "ProductFrom";
    public static String productTo = "ProductTo";
    public static String productWeight = "ProductWeight";
    public static String client = "Client";
    public static String QuickBlox = "QuickBlox";
    /**
     * name holds "Name", the same text as the field Name further down.
     */
    public static String name = "Name";
    public static String driverName = "DriverName";
    public static String date = "Date";
    public static String truckID = "TruckID";
    public static String stockPile = "StockPile";
    public static String lot = "Lot";
    public static String wbDocket = "WbDocket";
    public static String timeLoaded = "TimeLoaded";
    public static String gross = "Gross";
    public static String tare = "Tare";
    public static String net = "Net";
    public static String comment = "Comment";
    public static String createDateTime = "CreateDateTime";
    public static String haulReportproductsModel = "HaulReportproductsModel";

    /**
     * SharedPreference keys
     */
    public static String bearingtempItemDetailModel = "BearingtempItemDetailModel";
    public static String bearingTempItemID = "BearingTempItemID";
    public static String temperature = "Temperature";
    public static String tempUnit = "TempUnit";
    /**
     * Holds the unit letter itself rather than a key; changing it changes the symbol wherever the
     * field is read.
     */
    public static String tempUnitSymbol = "C";

    /**
     * SharedPreference keys
     */
    public static String json = "Json";


    public static String serviceURL = "ServiceURL";
    /**
     * activityDetailId and activityDetailID differ only in the case of the final D, as do
     * activityTypeId and activityTypeID, so each pair is two separate keys.
     */
    public static String activityDetailId = "ActivityDetailId";
    public static String activityTypeId = "ActivityTypeId";
    public static String activityStartTime = "ActivityStartTime";
    public static String activityEndTime = "ActivityEndTime";
    public static String activityStartLatitude = "ActivityStartLatitude";
    public static String activityStartLongitude = "ActivityStartLongitude";
    public static String activityEndLatitude = "ActivityEndLatitude";
    public static String activityEndLongitude = "ActivityEndLongitude";
    public static String activityTypeID = "ActivityTypeID";
    public static String startActivityDateTime = "StartActivityDateTime";
    public static String startActivityLatitude = "StartActivityLatitude";
    public static String startActivityLongitude = "StartActivityLongitude";
    public static String activityDetailID = "ActivityDetailID";
    public static String endActivityDateTime = "EndActivityDateTime";
    public static String endActivityLatitude = "EndActivityLatitude";
    public static String endActivityLongitude = "EndActivityLongitude";
    public static String preStartBeginDateTime = "PreStartBeginDateTime";
    public static String preStartBeginLatitude = "PreStartBeginLatitude";
    public static String preStartBeginLongitude = "PreStartBeginLongitude";
    public static String preStartDetailID = "PreStartDetailID";
    public static String preStartEndDateTime = "PreStartEndDateTime";
    public static String preStartEndLongitude = "PreStartEndLongitude";
    public static String preStartEndLatitude = "PreStartEndLatitude";
    /**
     * hazards holds the singular "Hazard", the same text as hazard further down.
     */
    public static String hazards = "Hazard";
    public static String defects = "Defects";
    public static String fuelUsed = "FuelUsed";
    public static String speedoEnd = "SpeedoEnd";
    public static String checkListItemID = "CheckListItemID";
    public static String checkListItemStatus = "CheckListItemStatus";
    public static String preCheckListDetailModel = "PreCheckListDetailModel";

    public static String deviceUniqueID = "DeviceUniqueID";
    /**
     * createdatetime holds an all-lowercase value, distinct from createDateTime's
     * "CreateDateTime".
     */
    public static String createdatetime = "createdatetime";

    /**
     * SharedPreference keys
     */
    public static String mode = "Mode";
    public static String startDateTime = "StartDateTime";
    public static String endDateTime = "EndDateTime";
    public static String oneDay = "OneDay";
    public static String multipleDay = "MultipleDay";
    public static String id = "id";
    public static String restStartTime = "RestStartTime";

    /**
     * SharedPreference keys
     */
    public static String restEndTime = "RestEndTime";
    public static String restTime = "RestTime";
    public static String isRestTime = "IsRestTime";
    public static String prestartdetail = "prestartdetail";
    public static String haulReport = "HaulReport";
    public static String haulReportID = "HaulReportID";

    /**
     * SharedPreference keys
     */
    public static String Reason = "Reason";
    public static String PatientRequestId = "PatientRequestId";

    public static String PatientRequestTempId = "PatientRequestTempId";
    public static String ForceStop = "ForceStop";
    public static String DateAndTime = "DateAndTime";

    /**
     * SharedPreference keys
     */
    public static String DrivingStartTime = "DrivingStartTime";
    public static String DrivingStartLatitude = "DrivingStartLatitude";
    public static String DrivingStartLongitude = "DrivingStartLongitude";
    public static String DrivingStopTime = "DrivingStopTime";
    public static String DrivingStopLatitude = "DrivingStopLatitude";
    public static String DrivingStopLongitude = "DrivingStopLongitude";
    public static String DrivingLatitude = "DrivingLatitude";
    public static String DrivingLongitude = "DrivingLongitude";
    public static String DrivingTime = "DrivingTime";
    public static String DrivingCancelTime = "DrivingCancelTime";
    public static String DrivingCancelLatitude = "DrivingCancelLatitude";
    public static String DrivingCancelLongitude = "DrivingCancelLongitude";
    public static String DrivingPauseTime = "DrivingPauseTime";
    public static String DrivingPauseLatitude = "DrivingPauseLatitude";
    public static String DrivingPauseLongitude = "DrivingPauseLongitude";
    public static String CheckInDateTime = "CheckInDateTime";
    public static String CheckInLatitude = "CheckInLatitude";
    public static String CheckInLongitude = "CheckInLongitude";
    public static String CheckOutDateTime = "CheckOutDateTime";
    public static String CheckOutLatitude = "CheckOutLatitude";
    public static String CheckOutLongitude = "CheckOutLongitude";
    public static String NurseId = "NurseId";
    public static String TrackingDateTime = "TrackingDateTime";
    public static String DrivingStatus = "DrivingStatus";
    public static String CurrentLatitude = "CurrentLatitude";
    public static String CurrentLongitude = "CurrentLongitude";

    // quick blox
    public static String quickbloxid = "QuickbloxId";
    public static String qbdialogid = "QBDialogId";
    public static String dialogid = "DialogId";


    /**
     * An int, compared numerically, unlike the string constants around it.
     */
    public static int IM_err_qb_login_taken = 422;
    public static String IM_err_qb_logged_in = "You have already logged in chat";
    public static String IM_total_entries = "total_entries";
    /**
     * A file name with a .json extension rather than a key.
     */
    public static String IM_QB_CONFIG_FILE_NAME = "qb_config.json";

    /**
     * QuickBlox
     */
    public static String firstname = "FirstName";
    public static String lastname = "LastName";
    public static String schedulerid = "SchedulerId";

    public static String  lastLocLat_key = "lastLocLat_key";
    public static String  lastLocLang_key = "lastLocLang_key";
    /**
     * A mutable flag shared by the whole process; it starts false at class load, and a value set
     * by any code stays visible to every reader until something sets it back.
     */
    public static boolean isChatScreenOpen = false;

    //Patient Location Tracking
    public static String LocationdataList = "LocationdataList";
    public static String LocationTracking = "LocationTracking";
    public static String isLocationTracking = "isLocationTracking";
    public static String patientRequestIdKey = "patientRequestIdKey";
    public static String currentTrackLatitude = "CurrentTrackLatitude";
    public static String currentTrackLongitude = "CurrentTrackLongitude";
    public static String authorization = "Authorization";
    public static String truckConfigurationID = "TruckConfigurationID";
    public static String locationUpdateInSeconds = "LocationUpdateInSeconds";

    public static String profile_url = "profile_url";
    /**
     * IsNotification's value starts lowercase, as do those of IsSchedulerChat and IsImageSet
     * below, while most Is fields hold a capitalized value; only the exact text counts as the key.
     */
    public static String IsNotification = "isNotification";

    //patient chatting
    public static String groupDialogId = "GroupDialogId";
    public static String groupId = "GroupId";
    public static String groupName = "GroupName";

    public static String IsSchedulerChat = "isSchedulerChat";

    public static String QBId = "QBId";
    public static String OnlyTagmsgUID = "OnlyTagmsgUID";
    public static String DialogIdForTagging = "DialogIdForTagging";

    public static String Msg = "Msg";
    public static String Type = "Type";


    public static String IsSettingLocationService = "IsSettingLocationService";
    public static String trackLocation = "TrackLocation";

    public static String msgType = "MsgType";
    public static String text = "text";
    public static String image = "image";
    public static String doc = "doc";
    public static String video = "video";
    public static String Role = "Role";

    public static String IsNurse = "IsNurse";
    public static String IsNurseCoordinator = "IsNurseCoordinator";
    public static String IsAllowForPatientChatRoom = "IsAllowForPatientChatRoom";

    public static String Permission = "Permission";
    public static String IsGroupChat = "IsGroupChat";
    public static String UserType = "UserType";
    public static String IsAddChatMember = "IsAddChatMember";
    public static String IsImageSet = "isImageSet";

    public static int groupMemberCode = 5454;


    public static String officesList = "OfficesList";

    public static String errorLog = "ErrorLog";
    public static String methodname = "Methodname";
    public static String pagename = "Pagename";
    public static String errormessage = "Errormessage";
    public static String stackTrace = "StackTrace";

    //Issues
    public static String UserRole = "UserRole";
    public static String Subject = "Subject";
    public static String IssueAndSuggestion = "IssueAndSuggestion";
    public static String SubmitDatetime = "SubmitDatetime";
    public static String AnswerSubmitDateTime = "AnswerSubmitDateTime";

    public static String Description = "Description";
    public static String Question = "Question";
    public static String Suggestion = "Suggestion";

    public static String QuestionId = "QuestionId";
    public static String IssueSuggestionId = "IssueSuggestionId";
    public static String Answer = "Answer";


    public static String CommentForIssueSuggestion = "CommentForIssueSuggestion";
    public static String AnswerForIssuesAndSuggestions = "AnswerForIssuesAndSuggestions";


    //FragmentManage
    public static String Issues = "Issues";

    //created chat group
    public static String GroupDetail = "GroupDetail";
    /**
     * GroupName and groupName both hold "GroupName", and Name and name both hold "Name", so each
     * pair addresses one key.
     */
    public static String GroupName = "GroupName";
    public static String Name = "Name";
    public static String GroupSubject = "GroupSubject";
    public static String MemberList = "MemberList";
    public static String IsOfficeGroup = "IsOfficeGroup";
    public static String IsGroupAdmin = "IsGroupAdmin";

    public static String ChattingGroup = "ChattingGroup";
    public static String ChattingGroupsList = "ChattingGroupsList";
    public static String ChatType = "ChatType";


    //IM
    public static String IM_Message_Status = "IM_Message_Status";
    public static String IM_QBchatmessageId = "IM_QBchatmessageId";
    public static String IM_QBuserId = "IM_QBuserId";
    public static String Im_QBdialogId = "Im_QBdialogId";
    public static String IM_actionUpdateMessage = "IM_actionUpdateMessage";
    public static String IM_Notify_Adapter = "IM_Notify_Adapter";

    public static String IsAllowGroupChat = "IsAllowGroupChat";
    public static String IsAllowOneToOneChat = "IsAllowOneToOneChat";
    public static String chatType = "chatType";
    public static String IsAllowToCreateGroupChat = "IsAllowToCreateGroupChat";


    public static String MemberInitiateChattingList = "MemberInitiateChattingList";

    public static String Data = "Data";

    /**
     * A boxed Boolean set to false; as an object reference it can also be assigned null, and
     * unboxing a null in a condition throws NullPointerException.
     */
    public static Boolean isOneToOneChatStatus = false;
    public static String OneToOneChatListSize = "OneToOneChatListSize";

    public static String QBGroupDialogIds = "QBGroupDialogIds";
    /**
     * The three chat type codes are the digit strings "1", "2" and "3"; they compare as text, so
     * an int 1 or the string "01" does not equal OneToOneChatType.
     */
    public static String OneToOneChatType ="1";
    public static String PatientChatType ="2";
    public static String GroupChatType ="3";

    /**
     * The formats that use Locale.getDefault() read it when the class loads, so month and weekday
     * names follow the device language at that moment, and a later language change does not
     * rebuild them. MMM-dd-yyyy gives a month abbreviation, a two-digit day and a four-digit year
     * joined by hyphens.
     */
    public static SimpleDateFormat displayDateFormat = new SimpleDateFormat(
            "MMM-dd-yyyy", Locale.getDefault());
    /**
     * Same fields as displayDateFormat, but with the day first.
     */
    public static SimpleDateFormat displayDateFormatGhana = new SimpleDateFormat(
            "dd-MMM-yyyy", Locale.getDefault());
    public static SimpleDateFormat displayDateFormatold = new SimpleDateFormat(
            "MM-dd-yyyy", Locale.getDefault());
    /**
     * Differs from displayDateFormatold only in using / instead of - as the separator; literal
     * characters in a pattern must match when parsing, so each rejects text written by the other.
     */
    public static SimpleDateFormat displayDateFormatnew = new SimpleDateFormat(
            "MM/dd/yyyy", Locale.getDefault());

    /**
     * The pattern contains a newline, so the output spans two lines: day and month abbreviation,
     * then the weekday abbreviation; displayTryDateMonthDayFormat below puts a space there
     * instead.
     */
    public static SimpleDateFormat displayDateMonthDayFormat = new SimpleDateFormat(
            "dd-MMM\nEEE", Locale.getDefault());
    public static SimpleDateFormat displayTryDateMonthDayFormat = new SimpleDateFormat(
            "dd-MMM EEE", Locale.getDefault());

    /**
     * Pinned to Locale.US, unlike the display formats, so its digits stay the same whatever the
     * device language is.
     */
    public static SimpleDateFormat serverDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.US);
    /**
     * Extends serverDateFormat with time on the 24-hour clock; HH runs from 00 to 23, so no AM/PM
     * marker is needed.
     */
    public static SimpleDateFormat serverDateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.US);

    //24 hour
    public static SimpleDateFormat serverDateTimeFormat_24 = new SimpleDateFormat(
            "dd-MM-yyyy HH:mm", Locale.getDefault());

    /**
     * hh is the 12-hour clock, from 01 to 12, and a adds the AM/PM marker in the default locale's
     * wording; yy gives a two-digit year.
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "MM-dd-yy hh:mm a", Locale.getDefault());
    public static SimpleDateFormat dateTimeFormatuse = new SimpleDateFormat(
            "MM-dd-yyyy HH:mm aa", Locale.getDefault());

    /**
     * dateTimeFormatold and dateTimeFormatoldGhana add a 12-hour time to the month-first and
     * day-first display dates above.
     */
    public static SimpleDateFormat dateTimeFormatold = new SimpleDateFormat(
            "MMM-dd-yyyy hh:mm a", Locale.getDefault());
    public static SimpleDateFormat dateTimeFormatoldGhana = new SimpleDateFormat(
            "dd-MMM-yyyy hh:mm a", Locale.getDefault());

    /**
     * Pinned to Locale.US, so the AM/PM marker is always the English text whatever the device
     * language.
     */
    public static SimpleDateFormat displayTimeFormat = new SimpleDateFormat(
            "hh:mm a", Locale.US);

    //24 hour
    public static SimpleDateFormat timeFormat_24 = new SimpleDateFormat(
            "HH:mm", Locale.US);

    /**
     * Uses HH for 24-hour time, like timeFormat_24 above, and adds seconds.
     */
    public static SimpleDateFormat calendarTimeFormat = new SimpleDateFormat(
            "HH:mm:ss", Locale.US);

    /**
     * dateTimeFormatfinance puts the day first and uses the 12-hour clock, while dateFormatfinance
     * below puts the month first and uses HH; neither parses text written by the other.
     */
    public static SimpleDateFormat dateTimeFormatfinance = new SimpleDateFormat(
            "dd/MM/yyyy hh:mm:ss a", Locale.getDefault());
    public static SimpleDateFormat dateFormatfinance = new SimpleDateFormat(
            "MM/dd/yyyy HH:mm:ss", Locale.getDefault());
    /**
     * The spaces around yyyy are part of the pattern, so formatting surrounds the year with a
     * leading and a trailing space, and parsing expects them.
     */
    public static SimpleDateFormat YearFinance = new SimpleDateFormat(
            " yyyy ", Locale.getDefault());

    /**
     * These three day-month formats differ only in the year: none, four digits, or two digits.
     */
    public static SimpleDateFormat daymonthFinance = new SimpleDateFormat("dd MMM", Locale.getDefault());
    public static SimpleDateFormat daymonthyearFinance = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    public static SimpleDateFormat daymonthyearFinanceshort = new SimpleDateFormat("dd MMM yy",Locale.getDefault());

    /**
     * Same pattern as serverDateFormat but built with the default locale instead of Locale.US, so
     * the digits it writes follow the device language.
     */
    public static SimpleDateFormat remortdate = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault());

    public static String isPrompPopuSecondShow = "isPrompPopuSecondShow";

    public static String GoogleShortestDistance = "GoogleShortestDistance";
    public static String GoogleShortestTime = "GoogleShortestTime";

    public static String GeofenceDistance = "GeofenceDistance";
    public static String GoogleTimeUpdate = "GoogleTimeUpdate";

    public static String GoogleDistanceLength = "GoogleDistanceLength";

    public static String QuickBloxIdForNotification = "QuickBloxIdForNotification";

    /*
    * QuestionAnswer
    * */
    public static String QuestionList = "QuestionList";
    public static String AnswerList = "AnswerList";

    public static String ToDate = "ToDate";
    public static String FromDate = "FromDate";
    public static String CurentDate = "CurentDate";

    public static String isconflict = "IsConflict";
    public static String latitude = "Latitude";
    public static String longitude = "Longitude";
    public static String frorm = "From";
    public static String sortvalue = "SortValue";
    public static String distancefromlocation = "DistanceFromLocation";
    /**
     * Final, so this literal is copied into callers at compile time, unlike the non-final keys
     * around it.
     */
    public static final String AndroidVersion = "AndroidVersion";

    // web service response message
    public static String aLREADYCANCELLED = "ALREADYCANCELLED";

    public static String chargeToPatient = "ChargeToPatient";
    public static String isfacebooklogin = "IsFaceBookLogin";
    public static String employeename = "EmployeeName";
    public static String employeeno = "EmployeeNo";
    public static String defect = "Defect";
    public static String hazard = "Hazard";

    public static String nurseScheduleId = "NurseScheduleId";
    public static String patientaddress = "PatientAddress";
    public static String signature = "Signature";

    /**
     * Push notification
     */
    public static String message = "Message";

    /**
     * CovidRestrict
     */
    public static String CovidRestrict = "CovidRestrict";
    public static String Covid = "Covid";

    /**
     * Save resp locally
     */
    public static String activePatientRequestsList = "ActivePatientRequestsList";
    public static String availablePatientRequestsList = "AvailablePatientRequestsList";
    public static String completePatientRequestsList = "CompletePatientRequestsList";
    /**
     * Holds "AllowTrading", which does not spell the field name.
     */
    public static String allowingtrading = "AllowTrading";

    public static String MailingList = "MailingList";
    public static String RestrictedGroupId = "RestrictedGroupId";
    public static String RestrictedGroupIdForCAYC = "RestrictedGroupIdForCAYC";
    /**
     * Every RestrictedGroupIdFor key has a RestrictedGroupAccessIdsFor partner with the same
     * suffix, and RestrictedGroupIdBlindCopy pairs with RestrictedGroupAccessIdsForBlindCopy.
     */
    public static String RestrictedGroupIdForCASD = "RestrictedGroupIdForCASD";

    public static String RestrictedGroupIdForArizona = "RestrictedGroupIdForArizona";
    public static String RestrictedGroupIdForMN = "RestrictedGroupIdForMN";
    public static String RestrictedGroupIdForIL = "RestrictedGroupIdForIL";
    public static String RestrictedGroupIdForMA = "RestrictedGroupIdForMA";
    public static String RestrictedGroupIdForNevada = "RestrictedGroupIdForNevada";
    public static String RestrictedGroupIdForFL = "RestrictedGroupIdForFL";

    public static String RestrictedGroupIdForOH = "RestrictedGroupIdForOH";
    public static String RestrictedGroupIdBlindCopy = "RestrictedGroupIdBlindCopy";

    public static String RestrictedGroupAccessIds = "RestrictedGroupAccessIds";
    public static String RestrictedGroupAccessIdsForCAYC = "RestrictedGroupAccessIdsForCAYC";
    public static String RestrictedGroupAccessIdsForCASD = "RestrictedGroupAccessIdsForCASD";

    public static String RestrictedGroupAccessIdsForArizona = "RestrictedGroupAccessIdsForArizona";
    public static String RestrictedGroupAccessIdsForMN = "RestrictedGroupAccessIdsForMN";
    public static String RestrictedGroupAccessIdsForIL = "RestrictedGroupAccessIdsForIL";
    public static String RestrictedGroupAccessIdsForMA = "RestrictedGroupAccessIdsForMA";
    public static String RestrictedGroupAccessIdsForFL = "RestrictedGroupAccessIdsForFL";
    public static String RestrictedGroupAccessIdsForNevada = "RestrictedGroupAccessIdsForNevada";
    public static String RestrictedGroupAccessIdsForOH = "RestrictedGroupAccessIdsForOH";
    public static String RestrictedGroupAccessIdsForBlindCopy = "RestrictedGroupAccessIdsForBlindCopy";

    /**
     * Final like the literal keys at the top of the class, so its text is fixed at compile time.
     */
    public static final String BadgeCount = "BadgeCount";

    /**
     * CoronaStats
     */
    public static String CoronaStats = "CoronaStats";

    /**
     * CompletePatientReportList
     */
    public static String CaregiverReportDetails = "CaregiverReportDetails";
    public static String CompletePatientReportList = "CompletePatientReportList";

    /**
     * pull to refresh Api call
     */
    public static String LstSchedulePatientRequest = "LstSchedulePatientRequest";
}
