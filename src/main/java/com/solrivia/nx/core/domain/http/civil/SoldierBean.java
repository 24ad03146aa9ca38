/*
 * Carries one soldier record for all four soldier categories in CivilService (active duty,
 * veteran, disabled and deceased), so a single class holds the fields of every category. Numeric
 * codes such as educationType or houseType are stored as received. The ...Str methods turn each
 * code into a Chinese display label through a switch and return null for any code outside the
 * listed cases, including the int default 0. Date fields are plain Strings and are never parsed
 * here. Implementing Serializable lets the object pass through Java serialization, for example
 * when handed between components that require it.
 */
package com.solrivia.nx.core.domain.http.civil;

import java.io.Serializable;

public class SoldierBean implements Serializable {

    private int id;
    private String name;
    private String nation;
    /**
     * sex is an int code with no label method in this class, so callers must map it themselves.
     */
    private int sex;
    /**
     * birthday, like every other date field in this class, is a String kept in whatever form it
     * arrives. No parsing or validation happens here.
     */
    private String birthday;
    private String phone;
    private String identity;
    /**
     * governmentId and governmentName are set independently. Nothing here derives the name from
     * the id or checks that they agree.
     */
    private int governmentId;
    private int townId;
    private String address;
    private int educationType;
    private int politicCountenanceType;
    private int maritalType;
    private String householdRegisterAddress;
    private int householdRegisterType;
    private String enlistedDate;
    private String enlistedAddress;
    private String troopsCode;
    private int rankType;
    /**
     * Unlike the other ...Type fields, meritoriousType is a String and has no label method.
     */
    private String meritoriousType;
    private String remark;
    private String governmentName;
    private int workConditionType;
    private int medicalSecurityType;
    private int oldAgeSecurityType;
    private int houseType;
    private int disabilityType;
    /**
     * disabilityLevel and disabilityReason have no mapping and are shown as stored. Only
     * disabilityType has a label method.
     */
    private int disabilityLevel;
    private String disabilityReason;
    private String certificateCode;
    /**
     * Despite the plural name, this is a single String, and this class does not split it.
     */
    private String certificateFileIds;
    /**
     * The retirement certificate code and name are two separate Strings with no link enforced
     * between them.
     */
    private String retirementCertificateCode;
    private String retirementCertificateName;
    private String demobilizedDate;
    private String placeDate;
    /**
     * placeDate, placeCompany and placeAddress form one group of free-text values with no label
     * method.
     */
    private String placeCompany;
    private String placeAddress;
    /**
     * The death fields sit beside the service fields in the same object, and only deathType has a
     * label method.
     */
    private String deathDate;
    private int deathType;
    private String deathReason;
    private String buryAddress;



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

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getGovernmentId() {
        return governmentId;
    }

    public void setGovernmentId(int governmentId) {
        this.governmentId = governmentId;
    }

    public int getTownId() {
        return townId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getEducationType() {
        return educationType;
    }

    public void setEducationType(int educationType) {
        this.educationType = educationType;
    }

    public int getPoliticCountenanceType() {
        return politicCountenanceType;
    }

    public void setPoliticCountenanceType(int politicCountenanceType) {
        this.politicCountenanceType = politicCountenanceType;
    }

    public int getMaritalType() {
        return maritalType;
    }

    public void setMaritalType(int maritalType) {
        this.maritalType = maritalType;
    }

    public String getHouseholdRegisterAddress() {
        return householdRegisterAddress;
    }

    public void setHouseholdRegisterAddress(String householdRegisterAddress) {
        this.householdRegisterAddress = householdRegisterAddress;
    }

    public int getHouseholdRegisterType() {
        return householdRegisterType;
    }

    public void setHouseholdRegisterType(int householdRegisterType) {
        this.householdRegisterType = householdRegisterType;
    }

    public String getEnlistedDate() {
        return enlistedDate;
    }

    public void setEnlistedDate(String enlistedDate) {
        this.enlistedDate = enlistedDate;
    }

    public String getEnlistedAddress() {
        return enlistedAddress;
    }

    public void setEnlistedAddress(String enlistedAddress) {
        this.enlistedAddress = enlistedAddress;
    }

    public String getTroopsCode() {
        return troopsCode;
    }

    public void setTroopsCode(String troopsCode) {
        this.troopsCode = troopsCode;
    }

    public int getRankType() {
        return rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public String getMeritoriousType() {
        return meritoriousType;
    }

    public void setMeritoriousType(String meritoriousType) {
        this.meritoriousType = meritoriousType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGovernmentName() {
        return governmentName;
    }

    public void setGovernmentName(String governmentName) {
        this.governmentName = governmentName;
    }

    public String getDemobilizedDate() {
        return demobilizedDate;
    }

    public void setDemobilizedDate(String demobilizedDate) {
        this.demobilizedDate = demobilizedDate;
    }

    public String getRetirementCertificateName() {
        return retirementCertificateName;
    }

    public void setRetirementCertificateName(String retirementCertificateName) {
        this.retirementCertificateName = retirementCertificateName;
    }

    public String getRetirementCertificateCode() {
        return retirementCertificateCode;
    }

    public void setRetirementCertificateCode(String retirementCertificateCode) {
        this.retirementCertificateCode = retirementCertificateCode;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public String getPlaceCompany() {
        return placeCompany;
    }

    public void setPlaceCompany(String placeCompany) {
        this.placeCompany = placeCompany;
    }

    public String getPlaceDate() {
        return placeDate;
    }

    public void setPlaceDate(String placeDate) {
        this.placeDate = placeDate;
    }

    public int getWorkConditionType() {
        return workConditionType;
    }

    public void setWorkConditionType(int workConditionType) {
        this.workConditionType = workConditionType;
    }

    public int getMedicalSecurityType() {
        return medicalSecurityType;
    }

    public void setMedicalSecurityType(int medicalSecurityType) {
        this.medicalSecurityType = medicalSecurityType;
    }

    public int getOldAgeSecurityType() {
        return oldAgeSecurityType;
    }

    public void setOldAgeSecurityType(int oldAgeSecurityType) {
        this.oldAgeSecurityType = oldAgeSecurityType;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public int getDisabilityType() {
        return disabilityType;
    }

    public void setDisabilityType(int disabilityType) {
        this.disabilityType = disabilityType;
    }

    public int getDisabilityLevel() {
        return disabilityLevel;
    }

    public void setDisabilityLevel(int disabilityLevel) {
        this.disabilityLevel = disabilityLevel;
    }

    public String getDisabilityReason() {
        return disabilityReason;
    }

    public void setDisabilityReason(String disabilityReason) {
        this.disabilityReason = disabilityReason;
    }

    public String getCertificateCode() {
        return certificateCode;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public String getCertificateFileIds() {
        return certificateFileIds;
    }

    public void setCertificateFileIds(String certificateFileIds) {
        this.certificateFileIds = certificateFileIds;
    }

    public String getDeathDate() {
        return deathDate;
    }

    public void setDeathDate(String deathDate) {
        this.deathDate = deathDate;
    }

    public int getDeathType() {
        return deathType;
    }

    public void setDeathType(int deathType) {
        this.deathType = deathType;
    }

    public String getDeathReason() {
        return deathReason;
    }

    public void setDeathReason(String deathReason) {
        this.deathReason = deathReason;
    }

    public String getBuryAddress() {
        return buryAddress;
    }

    public void setBuryAddress(String buryAddress) {
        this.buryAddress = buryAddress;
    }

    /**
     * Maps politicCountenanceType 1 to 4 to Communist Party member, probationary member, Communist
     * Youth League member and ordinary citizen labels. For example, 3 yields the youth league
     * label, while 0 or 5 yields null, so callers must handle null before display. Every case
     * returns, so no case falls through.
     */
    public String getPoliticCountenanceTypeStr(){
        switch (politicCountenanceType){
            case 1:
                return  "中共党员";
            case 2:
                return  "中共预备党员";
            case 3:
                return  "共青团员";
            case 4:
                return  "群众";
            default:
                return null;
        }
    }

    /**
     * educationType runs from highest to lowest degree: 1 is doctorate and 7 is junior middle
     * school or below. Any code outside 1 to 7, such as 8, returns null.
     */
    public String getEducationTypeStr(){
        switch (educationType){
            case 1:
                return  "博士";
            case 2:
                return  "硕士";
            case 3:
                return  "本科";
            case 4:
                return  "大专";
            case 5:
                return  "中专（中技）";
            case 6:
                return  "高中";
            case 7:
                return  "初中及以下";
            default:
                return null;
        }
    }

    /**
     * Codes 1 to 4 are unmarried, married, divorced and widowed. Anything else returns null.
     */
    public String getMaritalTypeStr(){
        switch (maritalType){
            case 1:
                return  "未婚";
            case 2:
                return  "已婚";
            case 3:
                return  "离异";
            case 4:
                return  "丧偶";
            default:
                return null;
        }
    }

      /**
       * Code 1 is rural and 2 is urban household registration. Any other value, including an unset
       * 0, returns null.
       */
      public String getHouseholdRegisterTypeStr(){
        switch (householdRegisterType){
            case 1:
                return  "农村";
            case 2:
                return  "城镇";
            default:
                return null;
        }
    }

     /**
      * rankType covers 10 codes. 1 to 3 are command levels from army level down to regiment and
      * below, 4 to 6 are senior, middle and junior NCO, 7 is conscript, 8 is retired, 9 is staff
      * on the establishment and 10 is other. An 11 would return null.
      */
     public String getRankTypeStr(){
        switch (rankType){
            case 1:
                return  "在职军以上";
            case 2:
                return  "师";
            case 3:
                return  "团以下";
            case 4:
                return  "高级士官";
            case 5:
                return  "中级士官";
            case 6:
                return  "初级士官";
            case 7:
                return  "义务兵";
            case 8:
                return  "离退休";
            case 9:
                return  "在编职工";
            case 10:
                return  "其他";
            default:
                return null;
        }
    }

    /**
     * Codes 1 to 6 are on the job, laid off, retired, not yet placed, self-employed, and placed
     * but not yet at post.
     */
    public String getWorkConditionTypeStr(){
        switch (workConditionType){
            case 1:
                return  "在岗";
            case 2:
                return  "下岗";
            case 3:
                return  "退休";
            case 4:
                return  "未安置";
            case 5:
                return  "自谋就业";
            case 6:
                return  "安置后未上岗";
            default:
                return null;
        }
    }

     /**
      * medicalSecurityType and oldAgeSecurityType (below) share one layout: 1 is the rural
      * cooperative scheme, 2 urban resident, 3 urban employee and 4 commercial insurance. So code
      * 4 yields the same commercial insurance label from both methods.
      */
     public String getMedicalSecurityTypeStr(){
        switch (medicalSecurityType){
            case 1:
                return  "新型农村合作医疗";
            case 2:
                return  "城镇居民基本医疗保险";
            case 3:
                return  "城镇职工基本医疗保险";
            case 4:
                return  "商业保险";
            default:
                return null;
        }
    }

    public String getOldAgeSecurityTypeStr(){
        switch (oldAgeSecurityType){
            case 1:
                return  "新型农村养老保险";
            case 2:
                return  "城镇居民养老保险";
            case 3:
                return  "城镇职工基本养老保险";
            case 4:
                return  "商业保险";
            default:
                return null;
        }
    }

    /**
     * Code 7 maps to an explicit "none" label, which differs from null. Null only means the code
     * is outside 1 to 7, so "no housing" and "unknown code" stay distinguishable.
     */
    public String getHouseTypeStr(){
        switch (houseType){
            case 1:
                return  "自建";
            case 2:
                return  "公有住房";
            case 3:
                return  "经济适用房";
            case 4:
                return  "公租房";
            case 5:
                return  "廉租房";
            case 6:
                return  "商品房";
            case 7:
                return  "无";
            default:
                return null;
        }
    }

    /**
     * Code 1 is disability in combat, 2 on duty and 3 from illness. Any other value returns null.
     */
    public String getDisabilityTypeStr(){
        switch (disabilityType){
            case 1:
                return  "因战";
            case 2:
                return  "因公";
            case 3:
                return  "因病";
            default:
                return null;
        }
    }

    /**
     * Code 1 is martyr, 2 is died on duty and 3 is died of illness. An unset 0 returns null, as
     * for every other label method.
     */
    public String getDeathTypeStr(){
        switch (deathType){
            case 1:
                return  "烈士";
            case 2:
                return  "因公牺牲军人";
            case 3:
                return  "病故军人";
            default:
                return null;
        }
    }

}
