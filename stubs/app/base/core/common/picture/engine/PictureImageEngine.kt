// Stand-in for the picture picker's image engine, which the Application hands to the picker.
package app.base.core.common.picture.engine

import h.q.a.a.r0.b

class PictureImageEngine : b
