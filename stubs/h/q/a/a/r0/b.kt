// Stand-in for PictureSelector's engine type (PictureSelectorEngine, not served), under the name the
// code uses.
package h.q.a.a.r0

interface b
