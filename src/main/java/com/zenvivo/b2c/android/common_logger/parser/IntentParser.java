/*
 * Renders an Intent as one line. It appends action, categories, data, type, flags, package,
 * component, source bounds, clip data, extras and selector in that fixed order and skips any field
 * that is absent. The shared isFirst flag decides whether a field needs a leading space. parse
 * resets it for each Intent and restores it afterwards, so nested Intents from the selector or a
 * clip item can recurse through parse without disturbing the outer line. Extras are delegated to
 * whatever parser ParserManager holds for Bundle.
 */
package com.zenvivo.b2c.android.common_logger.parser;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Intent 日志内容解析
 */
public class IntentParser implements IParser {

  /**
   * True until some field has been written for the Intent being rendered. Each appender checks it
   * to insert a separating space, then clears it.
   */
  private boolean isFirst = true;
  /**
   * Reentrant so that a nested parse on the same thread, reached from the selector or a clip item,
   * can lock again. It also serialises threads that share isFirst.
   */
  private ReentrantLock lock = new ReentrantLock();

  /**
   * append intent action
   *
   * @param stringBuilder 日志 StringBuilder
   * @param intent intent
   */
  private void appendAction(StringBuilder stringBuilder, Intent intent) {
    String action = intent.getAction();
    if (!TextUtils.isEmpty(action)) {
      // Action is always the first field tried, so it never needs a leading space.
      stringBuilder.append("act = ").append(action);
      isFirst = false;
    }
  }

  private void appendCategories(StringBuilder stringBuilder,
      Intent intent) {
    Set<String> categories = intent.getCategories();
    if (categories != null) {
      if (!isFirst) {
        stringBuilder.append(' ');
      }
      isFirst = false;
      stringBuilder.append("cat = [");
      boolean firstCategory = true;
      // Joins categories with commas and no spaces, for example "cat =
      // [android.intent.category.DEFAULT,android.intent.category.BROWSABLE]".
      for (String category : categories) {
        if (!firstCategory) {
          stringBuilder.append(',');
        }
        stringBuilder.append(category);
        firstCategory = false;
      }
      stringBuilder.append(']');
    }
  }

  private void appendClipData(StringBuilder stringBuilder, Intent intent) {
    ClipData clipData = intent.getClipData();
    if (clipData != null) {
      if (!isFirst) {
        stringBuilder.append(' ');
      }
      isFirst = false;
      appendClipData(stringBuilder, clipData);
    }
  }

  private void appendComponent(StringBuilder stringBuilder, Intent intent) {
    ComponentName componentName = intent.getComponent();
    if (componentName != null) {
      if (!isFirst) {
        stringBuilder.append(' ');
      }
      isFirst = false;
      stringBuilder.append("cmp = ").append(
          componentName.flattenToShortString());
    }
  }

  private void appendData(StringBuilder stringBuilder, Intent intent) {
    Uri data = intent.getData();
    if (data != null) {
      if (!isFirst) {
        stringBuilder.append(' ');
      }
      isFirst = false;
      stringBuilder.append("data = ").append(data);
    }
  }

  private void appendExtras(StringBuilder stringBuilder, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      if (!isFirst) {
        stringBuilder.append(' ');
      }
      isFirst = false;
      stringBuilder.append("extras = { ");
      // Looked up on every call, so a Bundle parser registered later through
      // ParserManager.registerParser is picked up.
      stringBuilder.append(
          ParserManager.getInstance().getParserByClazz(Bundle.class)
              .parse(bundle));
      stringBuilder.append(" }");
    }
  }

  private void appendFlag(StringBuilder stringBuilder, Intent intent) {
    int flag = intent.getFlags();
    // Zero flags are omitted. Otherwise the value is printed as hexadecimal, so 268435456 becomes
    // "flag = 0x10000000".
    if (flag != 0) {
      if (!isFirst) {
        stringBuilder.append(' ');
      }
      isFirst = false;
      stringBuilder.append("flag = 0x").append(Integer.toHexString(flag));
    }
  }

  private void appendPackage(StringBuilder stringBuilder, Intent intent) {
    String packageName = intent.getPackage();
    if (!TextUtils.isEmpty(packageName)) {
      if (!isFirst) {
        stringBuilder.append(' ');
      }
      isFirst = false;
      stringBuilder.append("pkg = ").append(packageName);
    }
  }

  private void appendSelector(StringBuilder stringBuilder, Intent intent) {
    Intent selector = intent.getSelector();
    if (selector != null) {
      if (!isFirst) {
        stringBuilder.append(' ');
      }
      isFirst = false;
      stringBuilder.append("sel={")
          .append(selector == intent ? "(this Intent)"
              : parse(selector))
          .append('}');
    }
  }

  private void appendSourceBounds(StringBuilder stringBuilder, Intent intent) {
    Rect rect = intent.getSourceBounds();
    if (rect != null) {
      if (!isFirst) {
        stringBuilder.append(' ');
      }
      isFirst = false;
      stringBuilder.append("srcBonds = ").append(rect.toShortString());
    }
  }

  private void appendType(StringBuilder stringBuilder, Intent intent) {
    String type = intent.getType();
    if (!TextUtils.isEmpty(type)) {
      if (!isFirst) {
        stringBuilder.append(' ');
      }
      isFirst = false;
      stringBuilder.append("type = ").append(type);
    }
  }

  @Override
  public String parse(Object object) {
    StringBuilder stringBuilder = new StringBuilder();
    lock.lock();
    // Saves the caller's flag and starts fresh. For example, an outer parse that has already
    // written "act = X" has isFirst false, the nested selector starts at true with no leading
    // space, and the finally block puts false back for the outer line.
    boolean wasFirst = isFirst;
    isFirst = true;
    try {
      // A non-Intent argument fails here with ClassCastException, after the lock is taken; the
      // finally block still restores the flag and unlocks.
      Intent intent = (Intent) object;
      stringBuilder.append("Intent{ ");
      appendAction(stringBuilder, intent);
      appendCategories(stringBuilder, intent);
      appendData(stringBuilder, intent);
      appendType(stringBuilder, intent);
      appendFlag(stringBuilder, intent);
      appendPackage(stringBuilder, intent);
      appendComponent(stringBuilder, intent);
      appendSourceBounds(stringBuilder, intent);
      appendClipData(stringBuilder, intent);
      appendExtras(stringBuilder, intent);
      appendSelector(stringBuilder, intent);
      stringBuilder.append(" }");
      return stringBuilder.toString();
    } finally {
      isFirst = wasFirst;
      lock.unlock();
    }
  }

  /**
   * append ClipData
   *
   * @param stringBuilder StringBuilder
   * @param clipData clipData
   */
  private void appendClipData(StringBuilder stringBuilder, ClipData clipData) {
    // Only the first item is described.
    ClipData.Item clipDataItem = clipData.getItemAt(0);
    if (clipDataItem == null) {
      stringBuilder.append("ClipData.Item {}");
      return;
    }

    stringBuilder.append("ClipData.Item { ");
    // Shows the first non-empty of HTML text, text, URI and Intent, in that order, and writes
    // "NULL" when none is set.
    String htmlText = clipDataItem.getHtmlText();
    if (!TextUtils.isEmpty(htmlText)) {
      stringBuilder.append("H:").append(htmlText).append(" }");
      return;
    }

    CharSequence text = clipDataItem.getText();
    if (!TextUtils.isEmpty(text)) {
      stringBuilder.append("T:").append(text).append(" }");
      return;
    }

    Uri uri = clipDataItem.getUri();
    if (uri != null) {
      stringBuilder.append("U:").append(uri).append(" }");
      return;
    }

    Intent intent = clipDataItem.getIntent();
    if (intent != null) {
      // A nested Intent goes back through parse, which the reentrant lock allows on the same
      // thread.
      stringBuilder.append("I:")
          .append(parse(intent))
          .append(" }");
    } else {
      stringBuilder.append("NULL").append(" }");
    }
  }

}
