/*
 * Holds a flat record of string and int values, with one getter and one setter per field and no
 * validation, conversion or cross-field rules. Each field starts as null, or 0 for the two ints
 * noticeType and state, until its setter runs, and every setter stores exactly the reference it is
 * given. Unlike the other two beans in this package it does not implement Serializable, so it
 * cannot go where a Serializable is required.
 */
package com.nortazo.happybuilding.model.home;

public class AfficheListBean {

    private String createdByName;
    private String createdAtStr;
    /**
     * Primitive int, so a value that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int noticeType;
    private String url;
    /**
     * Counts such as this one, total, msgCost and phones_quantity are kept as text; callers must
     * parse them before doing arithmetic and must handle null or non-numeric strings.
     */
    private String attach_ment_count;
    private String email_centent;
    private String email_theme;
    private String creator;
    /**
     * Kept as a String rather than a boolean, so callers compare its text, and null means it was
     * never set.
     */
    private String isEnabled;
    /**
     * Time fields here (send_time, createTime, modifyTime, approval_time, approvalAt,
     * createdAtStr) are stored as given; no date parsing or format check happens in this class.
     */
    private String send_time;
    private String title;
    private String recipient_email;
    private String modifier;
    private String ssender_email;
    private String url_path;
    private String emailaccount_id;
    private String msgCost;
    private String id;
    private String url_address;
    private String attach_ment;
    private String createTime;
    /**
     * A single String that is not split here, so any list format inside it is left to callers.
     */
    private String phones;
    private String wechat_template_id;
    private String approval_time;
    private String modifyTime;
    /**
     * Independent of content: setting one leaves the other unchanged, so a record may carry both,
     * either or neither.
     */
    private String contentTxt;
    private String total;
    private String platform_id;
    private String approvalAt;
    private String open_id;
    private String phones_quantity;
    private String approval_user;
    /**
     * Same rule as noticeType: 0 when unset, indistinguishable from an explicit 0.
     */
    private int state;
    private String content;

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedAtStr() {
        return createdAtStr;
    }

    public void setCreatedAtStr(String createdAtStr) {
        this.createdAtStr = createdAtStr;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * Accessor names keep the field's underscores, so the JavaBean property is attach_ment_count
     * rather than a camel-cased form.
     */
    public String getAttach_ment_count() {
        return attach_ment_count;
    }

    public void setAttach_ment_count(String attach_ment_count) {
        this.attach_ment_count = attach_ment_count;
    }

    /**
     * Declared among the methods, but it behaves like every other field: null until setName is
     * called.
     */
    private String name;




    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }






    public String getContentTxt() {
        return contentTxt;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }



    public String getApprovalAt() {
        return approvalAt;
    }

    public void setApprovalAt(String approvalAt) {
        this.approvalAt = approvalAt;
    }

    public String getMsgCost() {
        return msgCost;
    }

    public void setMsgCost(String msgCost) {
        this.msgCost = msgCost;
    }

    public String getUrl_path() {
        return url_path;
    }

    public void setUrl_path(String url_path) {
        this.url_path = url_path;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl_address() {
        return url_address;
    }

    public void setUrl_address(String url_address) {
        this.url_address = url_address;
    }

    public int getState() {
        return state;
    }

    /**
     * Accepts any int; no range is enforced, so callers decide which values are meaningful.
     */
    public void setState(int state) {
        this.state = state;
    }



    public String getApproval_user() {
        return approval_user;
    }

    public void setApproval_user(String approval_user) {
        this.approval_user = approval_user;
    }



    public String getApproval_time() {
        return approval_time;
    }

    public void setApproval_time(String approval_time) {
        this.approval_time = approval_time;
    }



    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }



    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }



    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }



    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }





    public String getPhones() {
        return phones;
    }

    public void setPhones(String phones) {
        this.phones = phones;
    }



    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }



    public String getPhones_quantity() {
        return phones_quantity;
    }

    public void setPhones_quantity(String phones_quantity) {
        this.phones_quantity = phones_quantity;
    }



    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }



    public String getRecipient_email() {
        return recipient_email;
    }

    public void setRecipient_email(String recipient_email) {
        this.recipient_email = recipient_email;
    }



    public String getSsender_email() {
        return ssender_email;
    }

    public void setSsender_email(String ssender_email) {
        this.ssender_email = ssender_email;
    }



    public String getEmail_theme() {
        return email_theme;
    }

    public void setEmail_theme(String email_theme) {
        this.email_theme = email_theme;
    }



    public String getEmail_centent() {
        return email_centent;
    }

    public void setEmail_centent(String email_centent) {
        this.email_centent = email_centent;
    }



    public String getEmailaccount_id() {
        return emailaccount_id;
    }

    public void setEmailaccount_id(String emailaccount_id) {
        this.emailaccount_id = emailaccount_id;
    }



    public String getAttach_ment() {
        return attach_ment;
    }

    public void setAttach_ment(String attach_ment) {
        this.attach_ment = attach_ment;
    }



    public String getWechat_template_id() {
        return wechat_template_id;
    }

    public void setWechat_template_id(String wechat_template_id) {
        this.wechat_template_id = wechat_template_id;
    }


    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
