package com.solrivia.nx.core.domain.http;

/**
 * The reply to a file upload: data holds the id of the stored file.
 */
public class IrfFileUploadResult extends IrfResult<String> {
    public String getId() {
        return getData();
    }
}
