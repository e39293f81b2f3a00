/*
 * Carries one record with fields named for patient, address and contact details, from and to
 * times, check-in, check-out and driving timestamps, distances, rating, comments and status
 * values. It is a Serializable bean built with the implicit no-argument constructor, so every
 * String without an initializer starts as null. Values enter through setters and leave through
 * getters with no validation, conversion or cross-field checks. Nearly all values, including
 * times, coordinates, distances and yes/no flags such as IsCancelled, are kept as text, while
 * CurrentDistance and the four check-in, check-out, start and end flags are typed.
 */
package com.developer.pasevascheduler.model;

import java.io.Serializable;

/**
 * With no serialVersionUID, Java derives one from the class shape, so adding, removing or renaming
 * any field changes it and older serialized copies can no longer be read back.
 */
public class RequestNearMe implements Serializable {
    private  String AdminName;
    private  String ReasonForManualEntry;
    private  String CaregiversComments;
    private  String OffcManagerComments;
    private  String ManualStatus;
    /**
     * DrivingTotalTime and TotalCheckInTime are stored as given; nothing here computes them from
     * the drive or check-in timestamps, so callers must keep them consistent.
     */
    private  String DrivingTotalTime;
    private  String TotalCheckInTime;
    /**
     * Read and written through getCheckInTime and setCheckInTime, not accessors named after the
     * field; CheckOutDateTime below works the same way.
     */
    private String CheckInDateTime;
    private  String CheckOutDateTime;
    private  String DriveStartTime;
    private  String DriveEndTime;
    /**
     * TotalDistance and TotalDrivingDistance are Strings beside the Float CurrentDistance and
     * String RegisterDistance, and no method here converts between them or keeps them in step.
     */
    private  String TotalDistance;
    private  String TotalDrivingDistance;
    private String NurseScheduleId;
    /**
     * IsCancelled and IsAllowedToComplete are Strings, not booleans, so tests on them compare text
     * and a null value must be handled separately.
     */
    private String IsCancelled;
    private String MedicalId;
    private String TotalHours;
    private String InsertDateTime;
    private String InsertUserId;
    private String ZipCode;
    private String PatientName;
    private String Signature;
    private String Status;
    private String Reason;
    private String Date;
    private String IsAllowedToComplete;
    private String UpdateUserId;
    private String ToTime;
    private String PatientRequestId;
    private String NurseId;
    private String Address;
    private String FromTime;
    /**
     * Coordinates are text, so distance or map work needs parsing: Double.parseDouble("12.5")
     * gives 12.5, and a null value makes that call throw.
     */
    private String Latitude;
    private String Longitude;
    private String UpdateDateTime;
    /**
     * PatientRequestTempId and PatientRequestId are separate fields; setting one never touches the
     * other.
     */
    private String PatientRequestTempId;
    private String Rating;
    private String PhoneNo;
    private String Description;
    /**
     * Boxed but never null through this class's methods: it starts at 0f and the setter takes a
     * primitive float, so unboxing getCurrentDistance() cannot throw for objects changed only
     * here.
     */
    private Float CurrentDistance = 0f;
    /**
     * Starts as an empty string, not null, but setRegisterDistance accepts null and stores it.
     */
    private String RegisterDistance="";
    /**
     * These four primitive flags default to false, and their accessors are named isX and setX,
     * e.g. isCheckIn() and setCheckIn() for IsCheckIn.
     */
    private boolean IsCheckOut;
    private boolean IsCheckIn;
    private boolean IsStart;
    private boolean IsEnd;

    public String getAdminName() {
        return AdminName;
    }

    public void setAdminName(String adminName) {
        AdminName = adminName;
    }

    public String getReasonForManualEntry() {
        return ReasonForManualEntry;
    }

    public void setReasonForManualEntry(String reasonForManualEntry) {
        ReasonForManualEntry = reasonForManualEntry;
    }

    public String getCaregiversComments() {
        return CaregiversComments;
    }

    public void setCaregiversComments(String caregiversComments) {
        CaregiversComments = caregiversComments;
    }

    public String getOffcManagerComments() {
        return OffcManagerComments;
    }

    public void setOffcManagerComments(String offcManagerComments) {
        OffcManagerComments = offcManagerComments;
    }

    public String getManualStatus() {
        return ManualStatus;
    }

    public void setManualStatus(String manualStatus) {
        ManualStatus = manualStatus;
    }

    public String getDrivingTotalTime() {
        return DrivingTotalTime;
    }

    public void setDrivingTotalTime(String drivingTotalTime) {
        DrivingTotalTime = drivingTotalTime;
    }

    public String getTotalCheckInTime() {
        return TotalCheckInTime;
    }

    public void setTotalCheckInTime(String totalCheckInTime) {
        TotalCheckInTime = totalCheckInTime;
    }

    public String getCheckInTime() {
        return CheckInDateTime;
    }

    /**
     * Stores the text as given, with no date format checked, so callers must agree on one.
     */
    public void setCheckInTime(String checkInTime) {
        CheckInDateTime = checkInTime;
    }

    public String getCheckOutTime() {
        return CheckOutDateTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        CheckOutDateTime = checkOutTime;
    }

    public String getDriveStartTime() {
        return DriveStartTime;
    }

    public void setDriveStartTime(String driveStartTime) {
        DriveStartTime = driveStartTime;
    }

    public String getDriveEndTime() {
        return DriveEndTime;
    }

    public void setDriveEndTime(String driveEndTime) {
        DriveEndTime = driveEndTime;
    }

    public String getTotalDistance() {
        return TotalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        TotalDistance = totalDistance;
    }

    public String getTotalDrivingDistance() {
        return TotalDrivingDistance;
    }

    // Does not store the value.
    public void setTotalDrivingDistance(String totalDrivingDistance) {
    }

    public boolean isEnd() {
        return IsEnd;
    }

    public void setEnd(boolean end) {
        IsEnd = end;
    }

    public Float getCurrentDistance() {
        return CurrentDistance;
    }

    /**
     * Autoboxes the float into the Float field, so a NaN or negative distance is stored unchanged.
     */
    public void setCurrentDistance(float currentDistance) {
        CurrentDistance = currentDistance;
    }

    public String getRegisterDistance() {
        return RegisterDistance;
    }

    public void setRegisterDistance(String registerDistance) {
        RegisterDistance = registerDistance;
    }

    public boolean isCheckOut() {
        return IsCheckOut;
    }

    /**
     * Each flag setter changes only its own flag; setting check-out does not clear check-in or the
     * start and end flags, so callers manage the sequence.
     */
    public void setCheckOut(boolean checkOut) {
        IsCheckOut = checkOut;
    }

    public String getDescription() {
        return Description;
    }

    public boolean isCheckIn() {
        return IsCheckIn;
    }

    public void setCheckIn(boolean checkIn) {
        IsCheckIn = checkIn;
    }

    public boolean isStart() {
        return IsStart;
    }

    public void setStart(boolean start) {
        IsStart = start;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getMedicalId() {
        return MedicalId;
    }

    public void setMedicalId(String MedicalId) {
        this.MedicalId = MedicalId;
    }

    public String getTotalHours() {
        return TotalHours;
    }

    public void setTotalHours(String TotalHours) {
        this.TotalHours = TotalHours;
    }

    public String getInsertDateTime() {
        return InsertDateTime;
    }

    public void setInsertDateTime(String InsertDateTime) {
        this.InsertDateTime = InsertDateTime;
    }

    public String getInsertUserId() {
        return InsertUserId;
    }

    public void setInsertUserId(String InsertUserId) {
        this.InsertUserId = InsertUserId;
    }

    /**
     * Kept as text, so leading zeros survive, e.g. "01234" stays five characters.
     */
    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String ZipCode) {
        this.ZipCode = ZipCode;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String PatientName) {
        this.PatientName = PatientName;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getNurseScheduleId() {
        return NurseScheduleId;
    }

    public void setNurseScheduleId(String NurseScheduleId) {
        this.NurseScheduleId = NurseScheduleId;
    }

    public String getIsCancelled() {
        return IsCancelled;
    }

    public void setIsCancelled(String IsCancelled) {
        this.IsCancelled = IsCancelled;
    }

    /**
     * Date, FromTime and ToTime are free-form Strings; this class neither parses them nor checks
     * that ToTime follows FromTime.
     */
    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getIsAllowedToComplete() {
        return IsAllowedToComplete;
    }

    public void setIsAllowedToComplete(String IsAllowedToComplete) {
        this.IsAllowedToComplete = IsAllowedToComplete;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }

    public String getToTime() {
        return ToTime;
    }

    public void setToTime(String ToTime) {
        this.ToTime = ToTime;
    }

    public String getPatientRequestId() {
        return PatientRequestId;
    }

    public void setPatientRequestId(String PatientRequestId) {
        this.PatientRequestId = PatientRequestId;
    }

    public String getNurseId() {
        return NurseId;
    }

    public void setNurseId(String NurseId) {
        this.NurseId = NurseId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getFromTime() {
        return FromTime;
    }

    public void setFromTime(String FromTime) {
        this.FromTime = FromTime;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getUpdateDateTime() {
        return UpdateDateTime;
    }

    public void setUpdateDateTime(String UpdateDateTime) {
        this.UpdateDateTime = UpdateDateTime;
    }

    public String getPatientRequestTempId() {
        return PatientRequestTempId;
    }

    public void setPatientRequestTempId(String PatientRequestTempId) {
        this.PatientRequestTempId = PatientRequestTempId;
    }

    /**
     * Rating is text as well, so a numeric score must be parsed by the caller.
     */
    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    /**
     * Stored as given, with no format or length check.
     */
    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }
}
