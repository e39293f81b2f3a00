/*
 * Holds one manual-entry request awaiting approval as plain string fields with getters and
 * setters. PendingApprovalsActivity fills a list of these with Gson from the web service's Data
 * array and hands the list to its adapter. Because the class is Serializable, an instance can also
 * be carried in an Intent or Bundle.
 */
package com.developer.pasevascheduler;

import java.io.Serializable;

public class PendingApprovalModel implements Serializable {

    /**
     * Gson matches JSON keys to these field names exactly, capitals included, so renaming a field
     * stops that key from loading and leaves the field null.
     */
    private String AppointmentDate ,CheckInDateTime, CheckOutDateTime ,Description ,InsertedDateTime;
     /**
      * Miles and the ids are kept as text; no number parsing happens here, so whatever format the
      * server sends is stored unchanged.
      */
     private String  Miles ,NurseId,NurseName, OfficeId, OfficeName , PatientName, PatientRequestId ,PatientRequestManualEntryId;
     /**
      * A key missing from the response leaves its field null, so any getter here can return null.
      */
     private String PatientRequestTempId, ReasonForManualEntry,StartDrivingDateTime, Status,StopDrivingDateTime ,UserId;

    /**
     * Accessors pass values straight through with no checks or formatting, and the setters accept
     * null.
     */
    public String getMiles() {
        return Miles;
    }

    public void setMiles(String miles) {
        Miles = miles;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAppointmentDate() {
        return AppointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        AppointmentDate = appointmentDate;
    }

    public String getCheckInDateTime() {
        return CheckInDateTime;
    }

    public void setCheckInDateTime(String checkInDateTime) {
        CheckInDateTime = checkInDateTime;
    }

    public String getCheckOutDateTime() {
        return CheckOutDateTime;
    }

    public void setCheckOutDateTime(String checkOutDateTime) {
        CheckOutDateTime = checkOutDateTime;
    }

    public String getInsertedDateTime() {
        return InsertedDateTime;
    }

    public void setInsertedDateTime(String insertedDateTime) {
        InsertedDateTime = insertedDateTime;
    }

    public String getNurseId() {
        return NurseId;
    }

    public void setNurseId(String nurseId) {
        NurseId = nurseId;
    }

    public String getNurseName() {
        return NurseName;
    }

    public void setNurseName(String nurseName) {
        NurseName = nurseName;
    }

    public String getOfficeId() {
        return OfficeId;
    }

    public void setOfficeId(String officeId) {
        OfficeId = officeId;
    }

    public String getOfficeName() {
        return OfficeName;
    }

    public void setOfficeName(String officeName) {
        OfficeName = officeName;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getPatientRequestId() {
        return PatientRequestId;
    }

    public void setPatientRequestId(String patientRequestId) {
        PatientRequestId = patientRequestId;
    }

    public String getPatientRequestManualEntryId() {
        return PatientRequestManualEntryId;
    }

    public void setPatientRequestManualEntryId(String patientRequestManualEntryId) {
        PatientRequestManualEntryId = patientRequestManualEntryId;
    }

    public String getPatientRequestTempId() {
        return PatientRequestTempId;
    }

    public void setPatientRequestTempId(String patientRequestTempId) {
        PatientRequestTempId = patientRequestTempId;
    }

    public String getReasonForManualEntry() {
        return ReasonForManualEntry;
    }

    public void setReasonForManualEntry(String reasonForManualEntry) {
        ReasonForManualEntry = reasonForManualEntry;
    }

    public String getStartDrivingDateTime() {
        return StartDrivingDateTime;
    }

    public void setStartDrivingDateTime(String startDrivingDateTime) {
        StartDrivingDateTime = startDrivingDateTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStopDrivingDateTime() {
        return StopDrivingDateTime;
    }

    public void setStopDrivingDateTime(String stopDrivingDateTime) {
        StopDrivingDateTime = stopDrivingDateTime;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }


}
