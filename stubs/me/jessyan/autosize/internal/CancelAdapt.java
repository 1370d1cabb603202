/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CancelAdapt), which no registry serves: marks an
 * activity whose layout keeps the system density instead of the design-width density.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
