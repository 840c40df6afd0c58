/*
 * Declares no members; all fields and behaviour come from BaseResponse.
 */
package com.talbeto.project.ui.response;

public class AddReservationResponse extends BaseResponse {
}
