/*
 * Declares the relative request routes, two state codes and the header names, all as implicitly
 * public static final constants. It also declares the abstract calls an implementing client
 * supplies: a raw fetch by tag, a send or post that carries a session KeyValue, and setters for a
 * JSONObject of values and a first path segment.
 */
package com.quasanor.ksas;

import org.json.JSONObject;

public interface ApiEndpoints {

    /**
     * The report paths below repeat "/reports" as literals rather than building on this constant,
     * so renaming the base means editing each of them; the receiving-container and
     * fertilization-reservation groups repeat their prefixes the same way.
     */
    String reportsBasePath = "/reports";
    String reportsPath = "/reports/get";
    String reportsAddPath = "/reports/add";
    String reportsEditPath = "/reports/edit";
    String reportsDeletePath = "/reports/delete";
    String reportsEditWorkStatePath = "/reports/edit-work-state";

    String containersSelectPath = "/containers/select";

    String receivingContainersPath = "/receiving-containers";
    String receivingContainersEditPath = "/receiving-containers/edit";

    String fertilizationReservationsPath = "/fertilization-plan-dl-reservations";
    String fertilizationReservationAddPath = "/fertilization-plan-dl-reservations/add";
    String fertilizationReservationCancelPath = "/fertilization-plan-dl-reservations/cancel";

    String userInfoPath = "/user-info/get";
    String masterControlPath = "/master-control/get";
    String masterPath = "/master/get";
    String workOrdersPath = "/work-orders/get";

    String loginPath = "/authorize/login";
    String ssoOneTimePasswordPath = "/one-time-passwords/sso";
    String logoutPath = "/authorize/logout";

    int stateIdle = 0;
    int stateActive = 1;

    String contentTypeHeader = "Content-Type";
    String jsonContentType = "application/json";
    String apiKeyHeader = "Api-Key";
    String sessionKeyHeader = "Session-Key";

    ApiResponse fetchRaw(String tag) throws Exception;

    ApiResponse sendRequest(KeyValue session, boolean isJson, String tag) throws Exception;

    ApiResponse postRequest(KeyValue session, String tag) throws Exception;

    void setValues(JSONObject values);

    void setFirstSegment(String firstSegment);
}
