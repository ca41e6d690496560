// Stands in for the platform's module.
module com.e1c.g5rt.usermanager.config {
}
