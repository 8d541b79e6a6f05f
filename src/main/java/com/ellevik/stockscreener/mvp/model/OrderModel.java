/*
 * Declares no members of its own; it only joins DataTypeModel with the IOrderModel interface.
 */
package com.ellevik.stockscreener.mvp.model;

import com.ellevik.stockscreener.mvp.model.imodel.IOrderModel;

public class OrderModel extends DataTypeModel implements IOrderModel {

}
