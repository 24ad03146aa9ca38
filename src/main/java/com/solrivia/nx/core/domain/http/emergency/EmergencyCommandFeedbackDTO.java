/*
 * Request body for EmergencyService.sendEmergencyCommandFeedback, pairing a command id of the kind
 * the command lookup endpoints take in their path with feedback text and attachments.
 */
package com.solrivia.nx.core.domain.http.emergency;

public class EmergencyCommandFeedbackDTO {

	private int    commandId;//	指令ID
	private String feedback;//反馈内容
	private String files;//附件
	
	public int getCommandId() {
		return commandId;
	}
	public void setCommandId(int commandId) {
		this.commandId = commandId;
	}
	public String getFeedback() {
		return feedback;
	}
	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}
	public String getFiles() {
		return files;
	}
	public void setFiles(String files) {
		this.files = files;
	}

	
}
