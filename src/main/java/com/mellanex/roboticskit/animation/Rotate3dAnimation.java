package com.mellanex.roboticskit.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about the vertical axis through (centerX, centerY), in perspective, from fromDegrees
 * to toDegrees. It also moves the view depthZ away along the Z axis: from 0 to depthZ, or with
 * reverse from depthZ back to 0. DisplayNextView reads the package fields to continue a flip.
 */
public class Rotate3dAnimation extends Animation {
  private final float fromDegrees;
  final float toDegrees;
  final float centerX;
  final float centerY;
  final float depthZ;
  private final boolean reverse;
  private Camera camera;

  public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
      float depthZ, boolean reverse) {
    this.fromDegrees = fromDegrees;
    this.toDegrees = toDegrees;
    this.centerX = centerX;
    this.centerY = centerY;
    this.depthZ = depthZ;
    this.reverse = reverse;
  }

  @Override
  public void initialize(int width, int height, int parentWidth, int parentHeight) {
    super.initialize(width, height, parentWidth, parentHeight);
    camera = new Camera();
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
    float z = depthZ * (reverse ? 1.0f - interpolatedTime : interpolatedTime);
    Matrix matrix = t.getMatrix();
    camera.save();
    camera.translate(0.0f, 0.0f, z);
    camera.rotateY(degrees);
    camera.getMatrix(matrix);
    camera.restore();
    // The camera turns about the origin, so the centre is moved there and back.
    matrix.preTranslate(-centerX, -centerY);
    matrix.postTranslate(centerX, centerY);
  }
}
