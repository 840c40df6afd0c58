/*
 * Adds no fields or methods of its own; it exposes only what BaseResponse defines.
 */
package com.talbeto.project.ui.response;

public class MealListResponse extends BaseResponse {
}
