/*
 * Stores one task with String ids, a name, a creation time as text and an int priority; procinst
 * and processInstanceId are two separate String fields, each set on its own.
 */
package com.solrivia.nx.core.domain.http.process;

/**
 * A workflow task of the approval list. procinst is empty while the task waits for this user.
 */
public class OAProcessBean {
    /**
     * id is a String, so comparing two ids needs equals rather than ==.
     */
    private String id;

    private String name;

    private String createTime;

    /**
     * priority is a primitive int, so an absent value reads as 0.
     */
    private int priority;

    private String procinst;

    private String processInstanceId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getProcinst() {
        return procinst;
    }

    public void setProcinst(String procinst) {
        this.procinst = procinst;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

}
