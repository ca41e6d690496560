// Stands in for the platform's module.
module com.e1c.g5i18n {
}
