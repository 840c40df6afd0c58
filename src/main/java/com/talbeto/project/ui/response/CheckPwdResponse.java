/*
 * Reply with a boxed Boolean that may be null; unboxing null throws.
 */
package com.talbeto.project.ui.response;

public class CheckPwdResponse extends BaseResponse {
    public Boolean data;

    public Boolean getData() {
        return data;
    }
}
