/*
 * Holds the menu labels for music actions as constants decoded once when the class loads, plus a
 * list of action entries built from three more decoded strings.
 */
package com.meldanix.museai.play.dialog;

import com.meldanix.museai.ObfuscatedCrypto;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import strings.StringDecoder;

public final class MusicAction  {
   @NotNull
   public static final String MENU_DELETE;
   @NotNull
   public static final String MENU_DOWNLOAD;
   @NotNull
   public static final String MENU_RENAME;
   @NotNull
   public static final String SEPARATOR;
   @NotNull
   public static final MusicAction INSTANCE = new MusicAction();
   /**
    * A mutable list shared by every caller of getActionFullList, so a change made through one
    * caller is seen by all.
    */
   @NotNull
   private static final List<String> actionFullList;

   static {
      byte[] encoded = {};
      // Sized for three entries, so the list starts with exactly three items, filled in index
      // order below.
      String[] actions = new String[3];
      StringDecoder decoder = ObfuscatedCrypto.decoder;
      MENU_RENAME = decoder.decode(encoded, new byte[]{});
      MENU_DOWNLOAD = decoder.decode(new byte[]{}, new byte[]{});
      MENU_DELETE = decoder.decode(new byte[]{}, new byte[]{});
      SEPARATOR = decoder.decode(new byte[]{}, new byte[]{});
      actions[0] = decoder.decode(new byte[]{},
            new byte[]{});
      actions[1] = decoder.decode(new byte[]{}, new byte[]{});
      actions[2] = decoder.decode(new byte[]{}, new byte[]{});
      actionFullList = CollectionsKt.mutableListOf(actions);
   }

   /**
    * Private so INSTANCE stays the only object; all state lives in static fields.
    */
   private MusicAction() {
   }

   @NotNull
   public final List<String> getActionFullList() {
      return actionFullList;
   }
}
