/*
 * Share payload that carries an Image besides its title and description.
 */
package com.alrivia.business.share.idea

interface IImageShare : IShare {
    val image: Image
}
