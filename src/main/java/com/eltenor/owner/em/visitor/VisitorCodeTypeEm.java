/*
 * Two visitor code kinds, QRCode and CarPlate, with no data attached.
 */
package com.eltenor.owner.em.visitor;

public enum VisitorCodeTypeEm {

    QRCode, CarPlate
}
