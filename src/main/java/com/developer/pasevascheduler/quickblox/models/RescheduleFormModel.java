package com.developer.pasevascheduler.quickblox.models;

/**
 * One row of the patient room's rescheduling form (QBChatActivity keeps a list of them).
 */
public class RescheduleFormModel {
}
