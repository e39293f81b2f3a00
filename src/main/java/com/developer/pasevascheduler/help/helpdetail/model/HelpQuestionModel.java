/*
 * Holds one help question as strings read from the server's JSON. It implements Serializable so a
 * whole instance can be put into an Intent extra, which AnswerActivity reads back with
 * getSerializableExtra under the key "Questionmodel". Any field a caller does not set stays null.
 */
package com.developer.pasevascheduler.help.helpdetail.model;

import java.io.Serializable;

public class HelpQuestionModel implements Serializable {

    private String IsIssue;
    private String Subject;
    private String Question;
    private String Name;
    private String UserId;
    private String SubmitDatetime;
    private String QuestionId;
    /**
     * Kept as a string; AnswerActivity treats both Java null and the literal text "null" as no
     * count.
     */
    private String answercount;


    public String getIsIssue() {
        return IsIssue;
    }

    public void setIsIssue(String isIssue) {
        IsIssue = isIssue;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getSubmitDatetime() {
        return SubmitDatetime;
    }

    public void setSubmitDatetime(String submitDatetime) {
        SubmitDatetime = submitDatetime;
    }

    public String getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(String questionId) {
        QuestionId = questionId;
    }

    public String getAnswercount() {
        return answercount;
    }

    public void setAnswercount(String answercount) {
        this.answercount = answercount;
    }
}
