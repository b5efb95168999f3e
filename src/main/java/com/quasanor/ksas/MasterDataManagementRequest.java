package com.quasanor.ksas;

/**
 * Fetches the master control record, whose data.last_updated_at tells when any master last
 * changed on the server.
 */
public class MasterDataManagementRequest extends ApiRequestBuilder {

    public MasterDataManagementRequest() {
        super(1, ApiEndpoints.masterControlPath);
    }
}
