/*
 * Carries one message as a serializable bean: header and body text, read and pinned flags, a kind
 * code with its name, an id, publish and read dates kept as text, and the publisher both as a
 * UserEntity and as a separate name. Each accessor only stores or returns its field.
 */
package online.pelviro.qxt.common_base.entity;

import java.io.Serializable;

/**
 * Description：消息实体
 */
public class MessageEntity implements Serializable {
    private String Body;
    private String Header;
    private boolean IsReaded;
    private boolean IsTop;
    /**
     * Kind is a raw int code and KindName its text; both are set separately, and the class does
     * not check that they match.
     */
    private int Kind;
    private String KindName;
    private String MessageID;
    /**
     * PublishDate and ReadDate stay as strings, so no date pattern is applied here, and callers
     * must parse them before comparing them as times.
     */
    private String PublishDate;
    /**
     * Because this field is not transient, Java serialization of a MessageEntity also needs the
     * UserEntity it points to to be serializable.
     */
    private UserEntity Publisher;
    private String PublisherName;
    private String ReadDate;

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getHeader() {
        return Header;
    }

    public void setHeader(String header) {
        Header = header;
    }

    public boolean getIsReaded() {
        return IsReaded;
    }

    public void setIsReaded(boolean isReaded) {
        IsReaded = isReaded;
    }

    public boolean getIsTop() {
        return IsTop;
    }

    public void setIsTop(boolean isTop) {
        IsTop = isTop;
    }

    public int getKind() {
        return Kind;
    }

    public void setKind(int kind) {
        Kind = kind;
    }

    public String getKindName() {
        return KindName;
    }

    public void setKindName(String kindName) {
        KindName = kindName;
    }

    public String getMessageID() {
        return MessageID;
    }

    public void setMessageID(String messageID) {
        MessageID = messageID;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
    }

    public UserEntity getPublisher() {
        return Publisher;
    }

    public void setPublisher(UserEntity publisher) {
        Publisher = publisher;
    }

    public String getPublisherName() {
        return PublisherName;
    }

    public void setPublisherName(String publisherName) {
        PublisherName = publisherName;
    }

    public String getReadDate() {
        return ReadDate;
    }

    public void setReadDate(String readDate) {
        ReadDate = readDate;
    }
}
