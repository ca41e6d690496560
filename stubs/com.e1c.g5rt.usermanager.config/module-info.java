// Platform stand-in.
module com.e1c.g5rt.usermanager.config {
}
