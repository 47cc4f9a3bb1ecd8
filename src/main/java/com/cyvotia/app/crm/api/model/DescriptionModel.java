/*
 * Copies a menu name and a sub-menu name from JSON into a model, keeping "" for any key that is
 * absent or JSON null.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DescriptionModel extends BaseModel {

    private String subMenuName = "";

    private String menuName = "";

    /**
     * getString coerces non-string values, so a numeric menuName of 3 becomes "3". Once a key is
     * present, nothing here throws.
     */
    public static DescriptionModel parse(JSONObject result) throws JSONException {

        DescriptionModel model = new DescriptionModel();

        if(!result.isNull("subMenuName")){
            model.setSubMenuName(result.getString("subMenuName"));
        }

        if(!result.isNull("menuName")){
            model.setMenuName(result.getString("menuName"));

        }

        return model;
    }

    public String getSubMenuName() {
        return subMenuName;
    }

    public void setSubMenuName(String subMenuName) {
        this.subMenuName = subMenuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
