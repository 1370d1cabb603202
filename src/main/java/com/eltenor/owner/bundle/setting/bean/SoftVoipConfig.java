package com.eltenor.owner.bundle.setting.bean;

/**
 * 门禁电话配置: the name and numbers the door phone calls from, which the user saves as a contact
 * so incoming door calls are recognised.
 */
public class SoftVoipConfig {

    private String name;
    private String tel;
    private String telRegional;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTelRegional() {
        return telRegional;
    }

    public void setTelRegional(String telRegional) {
        this.telRegional = telRegional;
    }
}
