/*
 * Serializable holder for one answer to a help question: the answer text, the author's name and
 * user id, the id of the question it belongs to, and its submit time as the server's string. All
 * fields are plain strings with getters and setters.
 */
package com.developer.pasevascheduler.help.answer.model;

import java.io.Serializable;

public class HelpAnswerModel implements Serializable {

    private String Answer;
    private String Name;
    /**
     * The only link from an answer back to its question, since Answered collects every answer into
     * one flat list.
     */
    private String QuestionId;
    private String AnswerSubmitDateTime;
    private String UserId;

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String Answer) {
        this.Answer = Answer;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(String QuestionId) {
        this.QuestionId = QuestionId;
    }

    public String getAnswerSubmitDateTime() {
        return AnswerSubmitDateTime;
    }

    public void setAnswerSubmitDateTime(String AnswerSubmitDateTime) {
        this.AnswerSubmitDateTime = AnswerSubmitDateTime;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
}
