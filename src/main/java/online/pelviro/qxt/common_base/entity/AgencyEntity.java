/*
 * Holds one authorized agency record as private fields, with a getter and a setter for each
 * outer-class field and no other logic, so values are stored and returned exactly as given.
 * Company, bank, contact and ID-document details sit in plain strings. EnterpriseType and IDType
 * are DictEntity objects kept beside separate ID and text strings for the same concepts.
 * CreateUser holds a UserEntity, and AgencyServiceArea holds a list of the nested
 * AgencyServiceAreaBean rows.
 */
package online.pelviro.qxt.common_base.entity;

import java.util.List;

/**
 * 授权代办机构实体
 */

public class AgencyEntity {

    /**
     * Each field starts as null, 0 or false until its setter runs. Nothing here checks, trims or
     * defaults a value, so callers must handle missing strings and unset numbers themselves.
     */
    private String AccountName;
    private String AccountOpeningPermit;
    private String Address;
    private String AgencyArea;
    private String AgencyCity;
    private String AgencyCode;
    /**
     * The class does not override equals or hashCode, so two entities with the same AgencyID are
     * still different objects in sets and maps.
     */
    private String AgencyID;
    private String AgencyProvince;
    /**
     * Null until set. The getter and setter pass the same list reference through, so a change made
     * to the list by any holder is seen by all the others.
     */
    private List<AgencyServiceAreaBean> AgencyServiceArea;
    /**
     * Plain int with no allowed range enforced here. An unset status reads as 0, which cannot be
     * told apart from a status sent as 0.
     */
    private int AgencyStatus;
    private String AreaCode;
    private String Bank;
    private String BusinessLicense;
    private String BusinessScope;
    private String CompanyName;
    private String CorporateBankAccount;
    /**
     * Nested user object, stored and returned by reference like the service-area list.
     */
    private UserEntity CreateUser;
    /**
     * Kept as the raw string it was set with; no date parsing or formatting happens in this class.
     */
    private String CreaterDate;
    private String CreditRecord;
    private String DetailAddress;
    private String EnterpriseEmail;
    /**
     * Holds the full dictionary entry for the enterprise type, while EnterpriseTypeID and
     * EnterpriseTypeText below carry the same concept as loose strings. Setting one never updates
     * the others, so code that changes the type must set all three to keep them consistent.
     */
    private DictEntity EnterpriseType;
    private String EnterpriseTypeID;
    private String EnterpriseTypeText;
    private String IDBack;
    private String IDFront;
    private String IDNumber;
    /**
     * Same split as the enterprise type: IDTypeID and IDTypeText are separate copies of what this
     * DictEntity holds, and none of the three setters touches the other two.
     */
    private DictEntity IDType;
    private String IDTypeID;
    private String IDTypeText;
    /**
     * Counts are plain ints with no check for negative values, and 0 also means the count was
     * never set.
     */
    private int InsuredPersonsNum;
    /**
     * Exposed through isDisabled and setDisabled rather than accessors named after the field.
     */
    private boolean IsDisabled;
    private String Landline;
    private String LegalRepresentative;
    /**
     * The telephone number and its area part are stored in separate strings and never combined
     * here.
     */
    private String LegalRepresentativeTel;
    private String LegalRepresentativeTelArea;
    private int Ordinal;
    private int ProductCount;
    private String SocialSecurityFundRecord;
    private String TaxRecords;
    private String UnifiedSocialCreditCode;
    /**
     * These three flags and IsDisabled default to false, so a false reading may mean the value was
     * never supplied.
     */
    private boolean AfterClassService;
    private boolean ComprehensivePractice;
    private boolean ResearchLearning;

    public String getAccountName() {
        return AccountName;
    }

    public String getAccountOpeningPermit() {
        return AccountOpeningPermit;
    }

    public String getAddress() {
        return Address;
    }

    public String getAgencyArea() {
        return AgencyArea;
    }

    public String getAgencyCity() {
        return AgencyCity;
    }

    public String getAgencyCode() {
        return AgencyCode;
    }

    public String getAgencyID() {
        return AgencyID;
    }

    public String getAgencyProvince() {
        return AgencyProvince;
    }

    public List<AgencyServiceAreaBean> getAgencyServiceArea() {
        return AgencyServiceArea;
    }

    public int getAgencyStatus() {
        return AgencyStatus;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public String getBank() {
        return Bank;
    }

    public String getBusinessLicense() {
        return BusinessLicense;
    }

    public String getBusinessScope() {
        return BusinessScope;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCorporateBankAccount() {
        return CorporateBankAccount;
    }

    public UserEntity getCreateUser() {
        return CreateUser;
    }

    public String getCreaterDate() {
        return CreaterDate;
    }

    public String getCreditRecord() {
        return CreditRecord;
    }

    public String getDetailAddress() {
        return DetailAddress;
    }

    public String getEnterpriseEmail() {
        return EnterpriseEmail;
    }

    public DictEntity getEnterpriseType() {
        return EnterpriseType;
    }

    /**
     * Replaces only the object reference; EnterpriseTypeID and EnterpriseTypeText keep their old
     * values.
     */
    public void setEnterpriseType(DictEntity enterpriseType) {
        EnterpriseType = enterpriseType;
    }

    public String getEnterpriseTypeID() {
        return EnterpriseTypeID;
    }

    public String getEnterpriseTypeText() {
        return EnterpriseTypeText;
    }

    public String getIDBack() {
        return IDBack;
    }

    public String getIDFront() {
        return IDFront;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public DictEntity getIDType() {
        return IDType;
    }

    /**
     * Replaces only the object; IDTypeID and IDTypeText are left as they were.
     */
    public void setIDType(DictEntity IDType) {
        this.IDType = IDType;
    }

    public String getIDTypeID() {
        return IDTypeID;
    }

    public String getIDTypeText() {
        return IDTypeText;
    }

    public int getInsuredPersonsNum() {
        return InsuredPersonsNum;
    }

    public boolean isDisabled() {
        return IsDisabled;
    }

    public void setDisabled(boolean disabled) {
        IsDisabled = disabled;
    }

    public String getLandline() {
        return Landline;
    }

    public String getLegalRepresentative() {
        return LegalRepresentative;
    }

    public String getLegalRepresentativeTel() {
        return LegalRepresentativeTel;
    }

    public String getLegalRepresentativeTelArea() {
        return LegalRepresentativeTelArea;
    }

    public int getOrdinal() {
        return Ordinal;
    }

    public int getProductCount() {
        return ProductCount;
    }

    public String getSocialSecurityFundRecord() {
        return SocialSecurityFundRecord;
    }

    public String getTaxRecords() {
        return TaxRecords;
    }

    public String getUnifiedSocialCreditCode() {
        return UnifiedSocialCreditCode;
    }

    public boolean isAfterClassService() {
        return AfterClassService;
    }

    public boolean isComprehensivePractice() {
        return ComprehensivePractice;
    }

    public boolean isResearchLearning() {
        return ResearchLearning;
    }

    public void setAccountName(String AccountName) {
        this.AccountName = AccountName;
    }

    public void setAccountOpeningPermit(String AccountOpeningPermit) {
        this.AccountOpeningPermit = AccountOpeningPermit;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setAfterClassService(boolean AfterClassService) {
        this.AfterClassService = AfterClassService;
    }

    public void setAgencyArea(String AgencyArea) {
        this.AgencyArea = AgencyArea;
    }

    public void setAgencyCity(String AgencyCity) {
        this.AgencyCity = AgencyCity;
    }

    public void setAgencyCode(String AgencyCode) {
        this.AgencyCode = AgencyCode;
    }

    public void setAgencyID(String AgencyID) {
        this.AgencyID = AgencyID;
    }

    public void setAgencyProvince(String AgencyProvince) {
        this.AgencyProvince = AgencyProvince;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this entity.
     */
    public void setAgencyServiceArea(List<AgencyServiceAreaBean> AgencyServiceArea) {
        this.AgencyServiceArea = AgencyServiceArea;
    }

    public void setAgencyStatus(int AgencyStatus) {
        this.AgencyStatus = AgencyStatus;
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    public void setBank(String Bank) {
        this.Bank = Bank;
    }

    public void setBusinessLicense(String BusinessLicense) {
        this.BusinessLicense = BusinessLicense;
    }

    public void setBusinessScope(String BusinessScope) {
        this.BusinessScope = BusinessScope;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setComprehensivePractice(boolean ComprehensivePractice) {
        this.ComprehensivePractice = ComprehensivePractice;
    }

    public void setCorporateBankAccount(String CorporateBankAccount) {
        this.CorporateBankAccount = CorporateBankAccount;
    }

    public void setCreateUser(UserEntity CreateUser) {
        this.CreateUser = CreateUser;
    }

    public void setCreaterDate(String CreaterDate) {
        this.CreaterDate = CreaterDate;
    }

    public void setCreditRecord(String CreditRecord) {
        this.CreditRecord = CreditRecord;
    }

    public void setDetailAddress(String DetailAddress) {
        this.DetailAddress = DetailAddress;
    }

    public void setEnterpriseEmail(String EnterpriseEmail) {
        this.EnterpriseEmail = EnterpriseEmail;
    }

    public void setEnterpriseTypeID(String EnterpriseTypeID) {
        this.EnterpriseTypeID = EnterpriseTypeID;
    }

    public void setEnterpriseTypeText(String EnterpriseTypeText) {
        this.EnterpriseTypeText = EnterpriseTypeText;
    }

    public void setIDBack(String IDBack) {
        this.IDBack = IDBack;
    }

    public void setIDFront(String IDFront) {
        this.IDFront = IDFront;
    }

    public void setIDNumber(String IDNumber) {
        this.IDNumber = IDNumber;
    }

    public void setIDTypeID(String IDTypeID) {
        this.IDTypeID = IDTypeID;
    }

    public void setIDTypeText(String IDTypeText) {
        this.IDTypeText = IDTypeText;
    }

    public void setInsuredPersonsNum(int InsuredPersonsNum) {
        this.InsuredPersonsNum = InsuredPersonsNum;
    }

    public void setLandline(String Landline) {
        this.Landline = Landline;
    }

    public void setLegalRepresentative(String LegalRepresentative) {
        this.LegalRepresentative = LegalRepresentative;
    }

    public void setLegalRepresentativeTel(String LegalRepresentativeTel) {
        this.LegalRepresentativeTel = LegalRepresentativeTel;
    }

    public void setLegalRepresentativeTelArea(String LegalRepresentativeTelArea) {
        this.LegalRepresentativeTelArea = LegalRepresentativeTelArea;
    }

    public void setOrdinal(int Ordinal) {
        this.Ordinal = Ordinal;
    }

    public void setProductCount(int ProductCount) {
        this.ProductCount = ProductCount;
    }

    public void setResearchLearning(boolean ResearchLearning) {
        this.ResearchLearning = ResearchLearning;
    }

    public void setSocialSecurityFundRecord(String SocialSecurityFundRecord) {
        this.SocialSecurityFundRecord = SocialSecurityFundRecord;
    }

    public void setTaxRecords(String TaxRecords) {
        this.TaxRecords = TaxRecords;
    }

    public void setUnifiedSocialCreditCode(String UnifiedSocialCreditCode) {
        this.UnifiedSocialCreditCode = UnifiedSocialCreditCode;
    }

    /**
     * One service-area row of an agency, nested as a static class so it needs no outer instance.
     * Its six fields have no getters or setters in this class, so they can be reached only from
     * inside AgencyEntity or by reflective access.
     */
    public static class AgencyServiceAreaBean {

        /**
         * This AgencyID is a separate value from the outer entity's AgencyID, and nothing links
         * the two.
         */
        private String AgencyID;
        private String FormType;
        private int Level;
        private String OwnerCode;
        private String ServiceArea;
        private String ServiceAreaText;

    }
}
