/*
 * Serves two uses through two constructors: the first fills img, roel, text1, text2 and choose,
 * and the second fills roleName, check and roleType. Fields the chosen constructor does not touch
 * stay null, false or 0.
 */
package com.talbeto.project.ui.bean;

/**
 * 角色：切换角色列表用 (图片, 角色代码, 文字1, 文字2, 选中)，
 * 添加员工时用 (角色名称, 勾选, 角色序号)
 */
public class RoleBean {
    /**
     * roel is the role code used by the first constructor, and getRoel returns it.
     */
    public String roel;
    public String text1;
    public String text2;
    public boolean choose;
    public String roleName;
    public boolean check;
    public int img;
    public int roleType;

    /**
     * After this constructor, roleName stays null, check stays false and roleType stays 0.
     */
    public RoleBean(int img, String roel, String text1, String text2, boolean choose) {
        this.img = img;
        this.roel = roel;
        this.text1 = text1;
        this.text2 = text2;
        this.choose = choose;
    }

    /**
     * After this constructor, img stays 0 and roel, text1 and text2 stay null.
     */
    public RoleBean(String roleName, boolean check, int roleType) {
        this.roleName = roleName;
        this.check = check;
        this.roleType = roleType;
    }

    public String getRoel() {
        return roel;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getRoleName() {
        return roleName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
