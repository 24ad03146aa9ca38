/*
 * Holds one subsidy entry as listed by CivilService.listSubsidy for a given personId. The amounts
 * money, materialMoney and totalMoney are ints stored as received. This class never adds them, so
 * nothing checks totalMoney against the other two. The type field has no label method here, unlike
 * the coded fields of SoldierBean, and grantDate stays an unparsed String.
 */
package com.solrivia.nx.core.domain.http.civil;

public class SubsidyBean {

    private int id;
    private int personId;
    private int type;
    private String materialName;
    /**
     * Being an int, money and the other amount fields can hold whole numbers only.
     */
    private int money;
    private String grantMode;
    private String grantDate;
    private String remark;
    private int materialMoney;
    private int totalMoney;
    /**
     * personId and personName are both stored, and nothing here checks that they refer to the same
     * person.
     */
    private String personName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getGrantMode() {
        return grantMode;
    }

    public void setGrantMode(String grantMode) {
        this.grantMode = grantMode;
    }

    public String getGrantDate() {
        return grantDate;
    }

    public void setGrantDate(String grantDate) {
        this.grantDate = grantDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getMaterialMoney() {
        return materialMoney;
    }

    public void setMaterialMoney(int materialMoney) {
        this.materialMoney = materialMoney;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
