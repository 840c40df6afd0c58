/*
 * Adds no fields or methods, so it carries only what BaseResponse declares.
 */
package com.talbeto.project.ui.response;

public class SellmanSumDataResponse extends BaseResponse {
}
