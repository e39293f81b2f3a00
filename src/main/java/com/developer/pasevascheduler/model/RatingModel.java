package com.developer.pasevascheduler.model;

/**
 * One review of a patient left by a caregiver: its text, rating, date and the caregiver's name.
 */
public class RatingModel {

    private String Review;
    private String Rating;
    private String Datetime;
    private String CaregiverName;

    public String getReview() {
        return Review;
    }

    public void setReview(String review) {
        Review = review;
    }

    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String datetime) {
        Datetime = datetime;
    }

    public String getCaregiverName() {
        return CaregiverName;
    }

    public void setCaregiverName(String caregiverName) {
        CaregiverName = caregiverName;
    }
}
