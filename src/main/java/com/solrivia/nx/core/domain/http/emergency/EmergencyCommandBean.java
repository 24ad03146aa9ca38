/*
 * Holds one command: id, name, measures, creation date, feedback text and answer flag, each with
 * plain accessors.
 */
package com.solrivia.nx.core.domain.http.emergency;

/**
 * 应急指令. isAnswer is "0" (not answered), "1" or "2"; passed to the feedback screen as JSON.
 */
public class EmergencyCommandBean {

    private int commandId;
    private String commandName;
    private String measures;
    private String createDate;
    /**
     * feedback is stored as given and is null when none has been set.
     */
    private String feedback;
    /**
     * The flag is a String, not an int, so callers compare it with equals on the text, because ==
     * on Strings tests identity and can fail for equal text. A null value, left when the flag was
     * never set, matches none of the flags.
     */
    private String isAnswer;

    public int getCommandId() {
        return commandId;
    }

    public void setCommandId(int commandId) {
        this.commandId = commandId;
    }

    public String getCommandName() {
        return commandName;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public String getMeasures() {
        return measures;
    }

    public void setMeasures(String measures) {
        this.measures = measures;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }
}
