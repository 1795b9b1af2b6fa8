package io.dcloud.H5B788FC4.information

/**
 * One approval picture of the authentication form (licence, permit or car photo). The form keeps
 * the picture keys in its own String fields, so this holder carries nothing else yet.
 */
class ApprovePicBean
