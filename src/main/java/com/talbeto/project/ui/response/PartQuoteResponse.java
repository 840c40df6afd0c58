/*
 * Adds no fields to BaseResponse and only gives this response its own type.
 */
package com.talbeto.project.ui.response;

public class PartQuoteResponse extends BaseResponse {
}
