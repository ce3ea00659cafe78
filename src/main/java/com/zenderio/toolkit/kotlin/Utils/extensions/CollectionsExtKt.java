package com.zenderio.toolkit.kotlin.Utils.extensions;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public abstract class CollectionsExtKt {
   /**
    * False for null and for an empty collection. True only with at least one element.
    */
   public static final boolean valid(@Nullable Collection<?> collection) {
      return collection != null && !collection.isEmpty();
   }

   /**
    * Same rule for arrays: null or length zero gives false.
    */
   public static final boolean valid(@Nullable Object[] array) {
      return array != null && array.length != 0;
   }
}
