package com.alrivia.business.share.function

import android.content.Context
import android.content.Intent
import com.alrivia.business.share.R
import com.alrivia.business.share.idea.ImageShare
import com.alrivia.business.share.idea.SnapshotShare
import com.alrivia.business.share.idea.WebPageShare
import unnamed.FileUriSource
import unnamed.ImageObject

internal fun ImageShare.asIntent(context: Context): Intent {
    return Intent(Intent.ACTION_SEND).also { intent ->
        intent.type = "image/*"
        // The image is resolved to a java File, and FileUriSource gives the URI placed in
        // EXTRA_STREAM.
        val imageObject = ImageObject(FileUriSource(image.asFile().asFile()))
        intent.putExtra(
            Intent.EXTRA_STREAM,
            imageObject.imageResource.uri
        )
    }.let { intent ->
        Intent.createChooser(intent, context.getString(R.string.alrivia_Share_shareasImage))
    }
}

internal fun SnapshotShare.asIntent(context: Context): Intent {
    return Intent(Intent.ACTION_SEND).also { intent ->
        intent.type = "image/*"
        // A snapshot without an image throws a NullPointerException here.
        val imageObject = ImageObject(FileUriSource(image!!.asFile().asFile()))
        intent.putExtra(
            Intent.EXTRA_STREAM,
            imageObject.imageResource.uri
        )
    }.let { intent ->
        Intent.createChooser(intent, context.getString(R.string.alrivia_Share_shareasImage))
    }
}


internal fun WebPageShare.asIntent(context: Context): Intent {
    return Intent(Intent.ACTION_SEND).also { intent ->
        intent.type = "text/plain"
        // The text is the title resolved against the context, then a line break, then the url. A
        // title of Hello gives "Hello", a newline, and the url.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "${title.asString(context)}\n$url"
        )
    }
}
