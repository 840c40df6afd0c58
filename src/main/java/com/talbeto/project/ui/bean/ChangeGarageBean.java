/*
 * Holds one account entry (gid, id, avatar, phone, role, realName and username) as public fields
 * with plain setters and no getters, so readers use the fields directly. Nothing is validated;
 * unset ints read 0 and unset Strings read null.
 */
package com.talbeto.project.ui.bean;

public class ChangeGarageBean {
    public int gid;
    public String avatar;
    public int id;
    public String phone;
    public String role;
    public String realName;
    public String username;

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
