/*
 * Copies a user's company, area, address, contact and cellphone into a new AddressDto; a null user
 * gives an empty one.
 */
@file:JvmName("UserDtoKt")

package com.selvelix.color.bean.dto

fun UserDto?.toAddressDto(): AddressDto {
    this ?: return AddressDto()
    return AddressDto().also {
        it.companyName = this.companyName
        it.area = this.area
        it.address = this.address
        it.contact = this.contact
        it.cellphone = this.cellphone
    }
}
