/*
 * Holds one news record; NewsCenterFragment fills a list of these from the Query_News response
 * with JSON.parseArray. Fields are read and written through plain accessors with no checks.
 * Creator and modifier are UserEntity objects, and the article's areas are a list of
 * NewsAreasBean. Both this class and its nested bean implement Serializable, so serializing an
 * instance succeeds only if the UserEntity values it holds are serializable too.
 */
package online.pelviro.qxt.module_main.entity;

import java.io.Serializable;
import java.util.List;

import online.pelviro.qxt.common_base.entity.UserEntity;

public class NewsItem implements Serializable {

    private String NewsId;
    private String NewTitle;
    private String FileId;
    private String Abstract;
    private String NewContent;
    /**
     * Stored as a primitive, so it defaults to false, while its getter and setter use the boxed
     * Boolean type.
     */
    private boolean IsDisabled;
    private UserEntity CreateUserId;
    private String CreateTime;
    private UserEntity ModifiedUserId;
    private String ModifiedTime;
    /**
     * NewType and NewStatus are plain ints that default to 0 until set; their codes are not
     * interpreted anywhere in this class.
     */
    private int NewType;
    private int NewStatus;
    private List<NewsAreasBean> NewsAreas;

    public String getAbstract() {
        return Abstract;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public UserEntity getCreateUserId() {
        return CreateUserId;
    }

    public String getFileId() {
        return FileId;
    }

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Boolean getIsDisabled() {
        return IsDisabled;
    }

    public String getModifiedTime() {
        return ModifiedTime;
    }

    public UserEntity getModifiedUserId() {
        return ModifiedUserId;
    }

    public String getNewContent() {
        return NewContent;
    }

    public int getNewStatus() {
        return NewStatus;
    }

    public String getNewTitle() {
        return NewTitle;
    }

    public int getNewType() {
        return NewType;
    }

    public List<NewsAreasBean> getNewsAreas() {
        return NewsAreas;
    }

    public String getNewsId() {
        return NewsId;
    }

    public void setAbstract(String Abstract) {
        this.Abstract = Abstract;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUserId(UserEntity CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public void setFileId(String FileId) {
        this.FileId = FileId;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException.
     */
    public void setIsDisabled(Boolean IsDisabled) {
        this.IsDisabled = IsDisabled;
    }

    public void setModifiedTime(String ModifiedTime) {
        this.ModifiedTime = ModifiedTime;
    }

    public void setModifiedUserId(UserEntity ModifiedUserId) {
        this.ModifiedUserId = ModifiedUserId;
    }

    public void setNewContent(String NewContent) {
        this.NewContent = NewContent;
    }

    public void setNewStatus(int NewStatus) {
        this.NewStatus = NewStatus;
    }

    public void setNewTitle(String NewTitle) {
        this.NewTitle = NewTitle;
    }

    public void setNewType(int NewType) {
        this.NewType = NewType;
    }

    public void setNewsAreas(List<NewsAreasBean> NewsAreas) {
        this.NewsAreas = NewsAreas;
    }

    public void setNewsId(String NewsId) {
        this.NewsId = NewsId;
    }


    /**
     * One area entry attached to a news item, carrying its own id, the id of its news item, and
     * province, city and county strings.
     */
    public static class NewsAreasBean implements Serializable {

        private String NewsAreaId;
        private String NewsId;
        private String Province;
        private String City;
        private String County;
    }
}
