/*
 * Holds one banner: its id, file id, title, link, position, ordinal, platform, disabled flag,
 * audit ids and times, and a list of the areas where it applies. Each area is a nested
 * BannerAreasBean with province, city and county, plus its own area id and BannerId. Ordinal and
 * Platform are boxed Integers, so they can be null when absent, while IsDisabled is a primitive
 * boolean that starts as false. The accessors read and write the fields directly with no checks.
 * The area list is kept as the exact reference passed in and is handed back as that same
 * reference.
 */
package online.pelviro.qxt.module_parent.entity;

import java.util.List;

public class BannersItem {
    /**
     * Null until it is set. The getter returns this same list object, so changing the returned
     * list changes the banner's own areas.
     */
    private List<BannerAreasBean> BannerAreas;
    private String BannerId;
    private String CreateTime;
    private String CreateUserId;
    private String FileId;
    /**
     * A primitive boolean, so a banner whose flag is never set counts as enabled (false).
     */
    private boolean IsDisabled;
    private String Link;
    private String ModifyTime;
    private String ModifyUserId;
    /**
     * Boxed, so callers that unbox it, for example to sort by ordinal, get a NullPointerException
     * while it is still null.
     */
    private Integer Ordinal;
    private Integer Platform;
    private String Position;
    private String Title;

    public List<BannerAreasBean> getBannerAreas() {
        return BannerAreas;
    }

    public String getBannerId() {
        return BannerId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public String getFileId() {
        return FileId;
    }

    /**
     * Named getIsDisabled rather than isDisabled, which matches the capitalised field name instead
     * of the usual boolean getter style.
     */
    public boolean getIsDisabled() {
        return IsDisabled;
    }

    public String getLink() {
        return Link;
    }

    public String getModifyTime() {
        return ModifyTime;
    }

    public String getModifyUserId() {
        return ModifyUserId;
    }

    public Integer getOrdinal() {
        return Ordinal;
    }

    public Integer getPlatform() {
        return Platform;
    }

    public String getPosition() {
        return Position;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up here.
     */
    public void setBannerAreas(List<BannerAreasBean> bannerAreas) {
        BannerAreas = bannerAreas;
    }

    public void setBannerId(String bannerId) {
        BannerId = bannerId;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public void setIsDisabled(boolean isDisabled) {
        IsDisabled = isDisabled;
    }

    public void setLink(String link) {
        Link = link;
    }

    public void setModifyTime(String modifyTime) {
        ModifyTime = modifyTime;
    }

    public void setModifyUserId(String modifyUserId) {
        ModifyUserId = modifyUserId;
    }

    public void setOrdinal(Integer ordinal) {
        Ordinal = ordinal;
    }

    public void setPlatform(Integer platform) {
        Platform = platform;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Describes one area entry for a banner at the province, city and county level.
     */
    public static class BannerAreasBean {
        /**
         * Set separately from the enclosing item's BannerId. Nothing in this code keeps the two
         * equal.
         */
        private String BannerId;
        private String BannersAreaId;
        private String City;
        private String County;
        private String Province;

        public String getBannerId() {
            return BannerId;
        }

        public String getBannersAreaId() {
            return BannersAreaId;
        }

        public String getCity() {
            return City;
        }

        public String getCounty() {
            return County;
        }

        public String getProvince() {
            return Province;
        }

        public void setBannerId(String bannerId) {
            BannerId = bannerId;
        }

        public void setBannersAreaId(String bannersAreaId) {
            BannersAreaId = bannersAreaId;
        }

        public void setCity(String city) {
            City = city;
        }

        public void setCounty(String county) {
            County = county;
        }

        public void setProvince(String province) {
            Province = province;
        }
    }
}
