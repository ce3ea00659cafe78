/*
 * Immutable AnimationType that holds four animation resource ids fixed at construction: one for
 * entering, one for exiting, and one each for entering and exiting on a pop. Each getter returns
 * its field unchanged, so the order of the constructor arguments decides which id plays when.
 */
package com.zenderio.toolkit.kotlin.animation;

import com.zenderio.toolkit.kotlin.AnimationType;

public class AnimationSets implements AnimationType {
   private final int _animIn;
   private final int _animOut;
   private final int _animInPop;
   private final int _animOutPop;

   public AnimationSets(int animIn, int animOut, int animInPop, int animOutPop) {
      this._animIn = animIn;
      this._animOut = animOut;
      this._animInPop = animInPop;
      this._animOutPop = animOutPop;
   }

   @Override
   public int getAnimIn() {
      return this._animIn;
   }

   @Override
   public int getAnimOut() {
      return this._animOut;
   }

   @Override
   public int getAnimInPop() {
      return this._animInPop;
   }

   @Override
   public int getAnimOutPop() {
      return this._animOutPop;
   }
}
