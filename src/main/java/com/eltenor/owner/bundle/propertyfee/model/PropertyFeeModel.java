/*
 * Declares an empty model type for the property-fee module that holds no state.
 */
package com.eltenor.owner.bundle.propertyfee.model;

public class PropertyFeeModel {

}
