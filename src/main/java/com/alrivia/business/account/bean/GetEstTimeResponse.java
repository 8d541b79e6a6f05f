package com.alrivia.business.account.bean;

/**
 * Payload of QuotesModel.getEstTime; no caller reads a field of it yet.
 */
public class GetEstTimeResponse {
}
