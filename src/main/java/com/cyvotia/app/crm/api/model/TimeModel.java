/*
 * Parses a start/end pair from JSON into strings kept exactly as sent. Nothing here checks their
 * format or that start comes before end.
 */
package com.cyvotia.app.crm.api.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A coupon's valid time window, for example start "11:00" and end "14:00".
 */
public class TimeModel extends BaseModel {
    private String start = "";
    private String end = "";

    public static TimeModel parse(JSONObject result) throws JSONException {
        TimeModel model = new TimeModel();
        // Each bound is read on its own, so a reply with only "end" gives start "" and end as
        // sent.
        if (!result.isNull("start")) {
            model.setStart(result.getString("start"));
        }
        if (!result.isNull("end")) {
            model.setEnd(result.getString("end"));
        }
        return model;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
