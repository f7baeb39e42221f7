/*
 * Lists the three shapes a drawn point may take.
 */
package com.melletro.www.weight;

/**
 * 点的形状,可选圆点真圆和正方形
 */
public enum PointShape {
    CIRCLE, RECT, SOLIDROUND
}
