package com.eltenor.owner.bean.house;

/**
 * 物业服务团队成员: the name, the title shown under it, the profile photo and the page its row opens.
 * ServiceTeamListPresenter fills a list of these with JSON.parseArray from the team list answer.
 */
public class HouseServiceTeam {

    private String name;
    private String title;
    private String profPhoto;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProfPhoto() {
        return profPhoto;
    }

    public void setProfPhoto(String profPhoto) {
        this.profPhoto = profPhoto;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
