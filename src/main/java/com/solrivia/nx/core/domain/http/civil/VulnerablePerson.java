/*
 * Carries one person's profile as a mutable bean of twelve private fields, each with a plain
 * getter and setter that store and return the value unchanged. Implementing Serializable lets the
 * whole object travel in one piece, and every field is a primitive int or a String, so default
 * Java serialization covers all of them.
 */
package com.solrivia.nx.core.domain.http.civil;

import java.io.Serializable;

/**
 * A vulnerable person (service object), from listVulnerablePerson. Travels to the detail screen as a
 * Serializable argument. Sex 0 is male.
 */
public class VulnerablePerson implements Serializable {

    /**
     * The int fields id, sex and familyPopulation read 0 when never set, so an unset value cannot
     * be told apart from an explicit 0.
     */
    private int id;
    private String name;
    /**
     * sex is an unchecked int, so any value is stored as given.
     */
    private int sex;
    private String phone;
    private String nation;
    private String address;
    private String governmentName;
    private String typeName;
    /**
     * Income is a String, not a number, and the class does no parsing, so totals or comparisons
     * must convert it first.
     */
    private String familyMonthlyIncome;
    private int familyPopulation;
    private String incomeSources;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGovernmentName() {
        return governmentName;
    }

    public void setGovernmentName(String governmentName) {
        this.governmentName = governmentName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getFamilyMonthlyIncome() {
        return familyMonthlyIncome;
    }

    public void setFamilyMonthlyIncome(String familyMonthlyIncome) {
        this.familyMonthlyIncome = familyMonthlyIncome;
    }

    public int getFamilyPopulation() {
        return familyPopulation;
    }

    public void setFamilyPopulation(int familyPopulation) {
        this.familyPopulation = familyPopulation;
    }

    public String getIncomeSources() {
        return incomeSources;
    }

    public void setIncomeSources(String incomeSources) {
        this.incomeSources = incomeSources;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
