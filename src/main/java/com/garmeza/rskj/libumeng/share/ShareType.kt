package com.garmeza.rskj.libumeng.share

/**
 * Chooses what share builds: Picture gives images, and the other three give web links.
 */
enum class ShareType {
    Personal,
    Plaza,
    Picture,
    URL
}
