/* Stand-in for the dhaval2404 ImagePicker's image source (the app calls it under this package). */
package constant;

public enum PickerSource { GALLERY, CAMERA, BOTH }
