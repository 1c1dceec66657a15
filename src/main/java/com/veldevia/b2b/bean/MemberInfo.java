/*
 * Holds a member record in two layers: an outer object with bizUserId, memberType and a nested
 * MemberInfoBean, and that bean with the member's identity, contact, location, state and
 * registration details. All fields are mutable through plain accessors with no validation or
 * conversion. The outer and inner bizUserId and memberType are separate fields, and nothing copies
 * one into the other, so they can differ.
 */
package com.veldevia.b2b.bean;

/**
 * 信息
 */
public class MemberInfo {

    /**
     * Null until setMemberInfo is called, so reading any inner value through getMemberInfo needs a
     * null check first.
     */
    private MemberInfoBean memberInfo;
    /**
     * bizUserId and memberType here are independent of the fields with the same names inside
     * MemberInfoBean; setting one pair leaves the other unchanged.
     */
    private String bizUserId;
    private int memberType;

    public String getBizUserId() {
        return bizUserId;
    }

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setBizUserId(String bizUserId) {
        this.bizUserId = bizUserId;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    /**
     * Holds the detailed member values; Strings read null and ints read 0 when unset, and each
     * accessor only stores or returns its field.
     */
    public static class MemberInfoBean {

        private String country;
        private String bizUserId;
        /**
         * isSetPayPwd, isSignContract, isIdentityChecked and isPhoneChecked are primitive
         * booleans, so an unset flag reads false, the same as an explicit false.
         */
        private boolean isSetPayPwd;
        private boolean isSignContract;
        private String area;
        private boolean isIdentityChecked;
        private String userId;
        private String address;
        private String identityCardNo;
        /**
         * payFailAmount and userState are ints with no range check, so a negative value is stored
         * as given.
         */
        private int payFailAmount;
        private String name;
        private int userState;
        private int memberType;
        private String province;
        /**
         * realNameTime and registerTime are kept as unparsed text; no time format or time zone is
         * enforced.
         */
        private String realNameTime;
        private String registerTime;
        private String source;
        private String registerIp;
        private boolean isPhoneChecked;
        private String phone;
        private String subAccCmb;
        private String remark;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getBizUserId() {
            return bizUserId;
        }

        public String getCountry() {
            return country;
        }

        public String getIdentityCardNo() {
            return identityCardNo;
        }

        public int getMemberType() {
            return memberType;
        }

        public String getName() {
            return name;
        }

        public int getPayFailAmount() {
            return payFailAmount;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getRealNameTime() {
            return realNameTime;
        }

        public String getRegisterIp() {
            return registerIp;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getSource() {
            return source;
        }

        public String getSubAccCmb() {
            return subAccCmb;
        }

        public String getUserId() {
            return userId;
        }

        public int getUserState() {
            return userState;
        }

        /**
         * The doubled "is" keeps JavaBeans naming consistent: the property read by
         * isIsIdentityChecked and written by setIsIdentityChecked is named isIdentityChecked,
         * matching the field, and the other three flags follow the same pattern.
         */
        public boolean isIsIdentityChecked() {
            return isIdentityChecked;
        }

        public boolean isIsPhoneChecked() {
            return isPhoneChecked;
        }

        public boolean isIsSetPayPwd() {
            return isSetPayPwd;
        }

        public boolean isIsSignContract() {
            return isSignContract;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBizUserId(String bizUserId) {
            this.bizUserId = bizUserId;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setIdentityCardNo(String identityCardNo) {
            this.identityCardNo = identityCardNo;
        }

        /**
         * Paired with isIsIdentityChecked; renaming either side alone would break that pairing for
         * tools that match getters and setters by JavaBeans naming.
         */
        public void setIsIdentityChecked(boolean isIdentityChecked) {
            this.isIdentityChecked = isIdentityChecked;
        }

        public void setIsPhoneChecked(boolean isPhoneChecked) {
            this.isPhoneChecked = isPhoneChecked;
        }

        public void setIsSetPayPwd(boolean isSetPayPwd) {
            this.isSetPayPwd = isSetPayPwd;
        }

        public void setIsSignContract(boolean isSignContract) {
            this.isSignContract = isSignContract;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayFailAmount(int payFailAmount) {
            this.payFailAmount = payFailAmount;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRealNameTime(String realNameTime) {
            this.realNameTime = realNameTime;
        }

        public void setRegisterIp(String registerIp) {
            this.registerIp = registerIp;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSubAccCmb(String subAccCmb) {
            this.subAccCmb = subAccCmb;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserState(int userState) {
            this.userState = userState;
        }
    }
}
