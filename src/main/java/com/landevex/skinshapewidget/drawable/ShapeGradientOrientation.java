package com.landevex.skinshapewidget.drawable;

/**
 * Gradient direction, named start to end. Constants run clockwise by start point from top right,
 * so reordering changes ordinals.
 */
public enum ShapeGradientOrientation {

  /**
   * top right to bottom left
   */
  TR_BL,

  /**
   * right to left
   */
  RIGHT_LEFT,

  /**
   * bottom right to top left
   */
  BR_TL,

  /**
   * bottom to top
   */
  BOTTOM_TOP,

  /**
   * bottom left to top right
   */
  BL_TR,

  /**
   * left to right
   */
  LEFT_RIGHT,

  /**
   * top left to bottom right
   */
  TL_BR,

  /**
   * top to bottom
   */
  TOP_BOTTOM;

}
