/*
 * Adds no members; only the BaseResponse fields are carried.
 */
package com.talbeto.project.ui.response;

public class AllGroupByRoleResponse extends BaseResponse {
}
